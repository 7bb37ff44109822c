/*
 * Declares six string constants, each a lowercase key named for a guidance screen. Nothing in this
 * class reads them.
 */
package com.zalroro.PhoneControlerIR.entity;

public class Guidance {

	public final static String GUIDANCE_MY_CARD = "guidance_my_card";
	
	public final static String GUIDANCE_LINKMAN_CARD = "guidance_linkman_card";
	
	public final static String GUIDANCE_REALTIME_DATA = "guidance_realtime_data";
	
	public final static String GUIDANCE_LOAD_SETTING = "guidance_load_setting";
	
	public final static String GUIDANCE_DEVICE_SETTING = "guidance_device_setting";
	
	public final static String GUIDANCE_MAIN = "guidance_main";
	
	
}
