/*
 * Maps each device kind to three names (a DNS name, the name stored in config files, and the newer
 * name returned by CM and shown in the GUI) and finds a constant by either stored name. The static
 * is* helpers take a device/hardware description and test whether it contains a given name from
 * CssConstants, so one description can match several helpers. The no-argument helpers read that
 * description from the system property "css.core.deviceandhwtype", which falls back to UNKNOWN
 * when unset. Getters and lookups log entry and exit through the shared CssLogger.
 */
package css.core.util;

public enum Devices {

  /**
   * CM is stored as "GCM 8000", not as CssConstants.CM_DEVICE_NAME ("ASTRO-TAC 9600"), so
   * isCmPlatform and getDeviceByName match different strings for this constant.
   */
  CM      ("cmp",            "GCM 8000",                       "GCM 8000 Comparator"), 
  CONVCM  ("convcm",         "CONVCM",                               "Conventional GCM 8000 Comparator"),
  CONVBR  ("convbr",               "CONVBR",                                   "GTR 8000 Conventional Base Radio"),
  GCPCSC  ("csc",                 "GCP CSC",                                    "GCP 8000 Conventional Site Controller"),
  HPDBR   ("hpdchan",              "HPDBR",                                     "HPD Base Radio"),
  HPDSC   ("dsc",                  "HPDSC",                                    "HPD Site Controller"),
  VPM     ("vpm",                   "VPM",                                 "MCC 7500 Console"),
  /**
   * LSS and ISR share the DNS name "chan", and SSC and ISC share "sc", so a DNS name alone does
   * not identify one constant.
   */
  LSS     ("chan",                   "STR 3000 Simulcast Radio",             "ASTRO\u00AE25 Multisite Base Radio"),
  SSC     ("sc",                     "MTC 9600",                            "ASTRO\u00AE25 Multisite Controller"),
  RDM     ("rdm",                     "RDM",                               "Reference Distribution Module"),
  ISC     ("sc",                     "PSC 9600",                              "ASTRO\u00AE25 Repeater Site Controller"),
  ISR     ("chan",                   "ISR",                                     "ASTRO\u00AE25 Repeater Site Base Radio"),
  SMARTX  ("smx",                   "SMARTX",                                "SmartX Site Converter"),
  TMG	    ("tmg", 					"TMG",									"Telephone Media Gateway"),
  /**
   * CR has an empty DNS name, and its old and new names are both CssConstants.CR_DEVICE_NAME.
   */
  CR		("",				CssConstants.CR_DEVICE_NAME,				CssConstants.CR_DEVICE_NAME);

	/**
	 * New Device Name to be stored in config file (and to be returned by CM)
	 * (ex. "ISR" changes to "ASTRO! 25 Repeater Site Base Radio")
	 */
	private final String m_sNewDevName;

 	/**
 	 * Currrent Device name stored in config file
 	 * (See NEW_*_DEVICE_NAME constants for new names)
 	 */
  	private final String m_sDevName;
  	
   	/**
   	 * Short name used in DNS, such as "cmp" for CM; the only source is the first constructor
   	 * argument.
   	 */
   	private final String m_sDnsDeviceName;
  	
  	private static final CssLogger LOG = CssLogger.getCssLogger(Devices.class);
  	
 	/**
 	 * Enum Constructor
 	 * 
 	 * @param sDnsDeviceName Device name used in DNS
 	 * @param sDeviceName Device name
 	 * @param sNewDeviceName Device name to be stored in config
 	 * file/displayed on gui.
 	 */
  	private Devices(String sDnsDeviceName, String sDeviceName, String sNewDeviceName) {

      m_sNewDevName = sNewDeviceName;
      m_sDevName = sDeviceName;
      m_sDnsDeviceName = sDnsDeviceName;
  	}
	
	public String getNewDevName() {

	  LOG.enter("getNewDevName");
	  LOG.exit("getNewDevName", m_sNewDevName);
 	  return m_sNewDevName;
	}

	public String getDevName() {

	  LOG.enter("getDevName");
    LOG.exit("getDevName", m_sDevName);
    return m_sDevName;
	}
	
	public String getDnsName() {
	   
	   LOG.enter("getDnsName");
	   LOG.exit("getDnsName", m_sDnsDeviceName);
	   return m_sDnsDeviceName;
	}
	
	/**
	 * Compares against both the stored and the new name with equals. The loop never breaks, so if
	 * two constants matched, the last one in declaration order would be returned. Returns null
	 * when nothing matches, including for a null argument. For example, "HPD Base Radio" returns
	 * HPDBR.
	 */
	public static Devices getDeviceByName(final String sDevName) {
	  LOG.enter("getDeviceByName", new Object[] {sDevName});
	  Devices device = null;
	  for (final Devices myDevice : Devices.values()) {
	    if (myDevice.getDevName().equals(sDevName) || myDevice.getNewDevName().equals(sDevName)) {
	      device = myDevice;
	    }
	  }
	  LOG.exit("getDeviceByName", device);
	  return device;
	}
	
	
	/**
	 * Uses a case-sensitive substring test, not equality, and throws NullPointerException on a
	 * null name. "CONVBR" matches, but "GTR 8000 Conventional Base Radio" does not, because that
	 * string lacks the upper-case token.
	 */
	public static Boolean isConvBrApplication(String sDevName) {
	   
	   Boolean blnRet=false;  
	   if(sDevName.indexOf(CssConstants.CONVBR_DEVICE_NAME) >=0)
	       {blnRet=true;}

	   return blnRet;
	}
	
	public static Boolean isHpdBrApplication(String sDevName) {
	   
	   Boolean blnRet=false;  
	   if(sDevName.indexOf(CssConstants.HPDBR_DEVICE_NAME) >=0)
	       {blnRet=true;}

	   return blnRet;
	}
	
	public static Boolean isIsrApplication(String sDevName) {
	   
	       Boolean blnRet=false;     
	       // Any description containing "ISR" passes, whatever else it holds.
	       if(sDevName.indexOf(CssConstants.ISR_DEVICE_NAME) >=0)
	          {blnRet=true;}
              
	       return blnRet;
	}
  
	public static Boolean isVpmPlatform(String sDevName) {
	  
	    Boolean blnRet=false;
	    if(sDevName.indexOf(CssConstants.VPM_DEVICE_NAME) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	}
 
	public static Boolean isSummitPlatform(String sDevName) {
  
	    Boolean blnRet=false;
	    // "GTR 8000" is also part of "GTR 8000 Conventional Base Radio", so that new CONVBR name
	    // passes this check.
	    if(sDevName.indexOf(CssConstants.SUMMIT_HARDWARE) >=0)
	         { blnRet=true;}
	  
	    return blnRet;
	}
	
	public static Boolean isGcpCscPlatform(String sDevName) {
	      
	    Boolean blnRet=false;
	    if(sDevName.indexOf(CssConstants.GCPCSC_DEVICE_NAME) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	 }
	
    public static Boolean isGcm8000Platform(String sDevName) {
	      
        Boolean blnRet=false;
	   // "Conventional GCM 8000 Comparator" also contains "GCM 8000", so conventional comparators
	   // pass here as well.
	   if(sDevName.indexOf(CssConstants.GCM8000_DEVICE_NAME) >=0)
	        { blnRet=true;}
	  
	    return blnRet;
	}
    
    public static Boolean isGcm8000ConvPlatform(String sDevName) {

		Boolean blnRet = false;
		if (sDevName.indexOf(CssConstants.GCM8000_CONV_DEVICE_NAME) >= 0) {
			blnRet = true;
		}

		return blnRet;
	}
    
    /**
     * Reads the description from the system property. An unset property gives "UNKNOWN", which
     * yields false.
     */
    public static boolean isGcm8000ConvPlatform() {
    	return isGcm8000ConvPlatform(System.getProperty("css.core.deviceandhwtype", CssConstants.UNKNOWN));
    }
    
	public static Boolean isConvRptrPlatform(String sDevName) {
	      
        Boolean blnRet=false;
	    if(sDevName.indexOf(CssConstants.CR_DEVICE_NAME) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	 }
	
	public static Boolean isStrPlatform(String sDevName) {
	      
        Boolean blnRet=false;
	    if(sDevName.indexOf(CssConstants.STR_HARDWARE) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	 }
	
	public static Boolean isQuantarPlatform(String sDevName) {
	      
        Boolean blnRet=false;
	    if(sDevName.indexOf(CssConstants.QUANTAR_HARDWARE) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	 }
	
    public static Boolean isIscPlatform(String sDevName) {
	      
        Boolean blnRet=false;
	    // "PSC 9600 On GCP 8000" (ISC_ON_SUMMIT) contains "PSC 9600", so it passes both this check
	    // and isScSummitPlatform.
	    if(sDevName.indexOf(CssConstants.ISC_DEVICE_NAME) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	 }
    
    public static Boolean isScSummitPlatform(String sDevName) {
        
        Boolean blnRet=false;
        if(sDevName.indexOf(CssConstants.SC_SUMMIT_HARDWARE) >=0)
            {blnRet=true;}
  
        return blnRet;
    }
	
	public static Boolean isCmPlatform(String sDevName) {
	      
        Boolean blnRet=false;
	    if(sDevName.indexOf(CssConstants.CM_DEVICE_NAME) >=0)
	        {blnRet=true;}
	  
	    return blnRet;
	 }
    
  public static Boolean isIscApplicationOnSummit() {
    // Unlike the substring helpers, this requires the property to equal ISC_ON_SUMMIT exactly.
    return CssConstants.ISC_ON_SUMMIT.equals(System.getProperty("css.core.deviceandhwtype", CssConstants.UNKNOWN));
  }
  
  public static Boolean isHpdscApplication() {
    LOG.enter("isHpdscApplication");
    boolean blnApp = false;
    final String sDeviceAndHw = System.getProperty("css.core.deviceandhwtype", CssConstants.UNKNOWN);
    // Substring test on the property value. For example, "HPDSC" matches, while the default
    // "UNKNOWN" gives false. The primitive result is autoboxed to Boolean on return.
    if(sDeviceAndHw.indexOf(CssConstants.HPDSC_DEVICE_NAME) >=0)
    {
      blnApp = true;
    }
    LOG.exit("isHpdscApplication", Boolean.toString(blnApp));
    return blnApp;
  }

}
