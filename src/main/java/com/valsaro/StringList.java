/*
 * Colour-coded chat prefixes for normal and error messages from the plugin.
 */
package com.valsaro;

public class StringList {
	public static String msTag = "§c[§aMazeSolver§c] §b ";
	public static String errorTag = "§c[§aMazeSolver§c] §4 ";
}
