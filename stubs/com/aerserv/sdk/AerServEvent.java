/*
 * Two results only.
 */
package com.aerserv.sdk;

/**
 * Stand-in for AerServ's AerServEvent: the load results its listeners receive.
 */
public enum AerServEvent {
	AD_LOADED, AD_FAILED
}
