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

	private Properties properties;

	public static Utils getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Gives the value of key in the configuration file, read once, or null where the key is absent.
	 */
	public synchronized String getStringProperty(String key, Context context)
	{
		if (properties == null) {
			Properties loaded = new Properties();
			try (InputStream in = context.getAssets().open(Constants.CONFIG_FILE)) {
				loaded.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + Constants.CONFIG_FILE, e);
			}
			properties = loaded;
		}
		return properties.getProperty(key);
	}
}
