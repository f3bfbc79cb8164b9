package com.galnonex.apps.utils;

import android.content.Context;

import com.galnonex.apps.config.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings in the app's asset Constants.CONFIG_FILE.
 */
public class Utils
{
	private static final Utils INSTANCE = new Utils();

	public static Utils getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Gives the value of key in the configuration file, or null where the key is absent.
	 */
	public String getStringProperty(String key, Context context)
	{
		Properties properties = new Properties();
		try (InputStream in = context.getAssets().open(Constants.CONFIG_FILE)) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + Constants.CONFIG_FILE, e);
		}
		return properties.getProperty(key);
	}
}
