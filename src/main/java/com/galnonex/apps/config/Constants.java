package com.galnonex.apps.config;

/**
 *  Constants used for the assigning values for the variables used further at multiple location
 *  
 * Assigns Configuration file path to CONFIG_FILE
 */
public class Constants 
{
	/**
	 * Name of the configuration properties file, given with no directory.
	 */
	public static String CONFIG_FILE="config.properties";
}
