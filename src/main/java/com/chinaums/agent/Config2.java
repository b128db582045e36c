/*
 * Holds merchant and terminal identifiers in static fields, null until assigned.
 */
package com.chinaums.agent;

public class Config2 
{
	private static Config2 instance = new Config2();
	
	private Config2()
	{

	}

	public static String merchantId; 
	
	public static String terminalId; 

}
