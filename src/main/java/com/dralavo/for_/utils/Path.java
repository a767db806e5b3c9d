package com.dralavo.for_.utils;

/**
 * Folders on external storage, relative to its root.
 */
public class Path {

	/**
	 * Ends with "/", so folder names can be appended directly.
	 */
	public static String deltaPath = "Delta/";

	/**
	 * Ends with "/", because file names are appended to it.
	 */
	public static String iconPath = deltaPath + "Icons/";
}
