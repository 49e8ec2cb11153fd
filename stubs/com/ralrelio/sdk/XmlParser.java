package com.ralrelio.sdk;

/**
 * Stand-in for the ad SDK's XmlParser: the parsed video ad configuration (nothing is read from it
 * here).
 */
class XmlParser {
}
