package com.ralrelio.sdk;

/**
 * Stand-in for the ad SDK's ConfigLoader: holds the one video configuration parser.
 */
class ConfigLoader {

	private static XmlParser parser;

	static synchronized XmlParser getParser() {
		if (parser == null)
			parser = new XmlParser();
		return parser;
	}
}
