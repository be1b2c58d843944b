package css.core.util;

import pnm.util.AuditConstants;
import pnm.util.path.PathConstants;

/**
 * The CssConstants interface is created for defining all the constants used in CSS at one place.
 * Only static final constant is defined in this interface. 
 */

public interface CssConstants extends AuditConstants  
{
      // Constants defined in this interface will be used for complete CSS application. 

	/** CSS constants for Menu operations.  */
	
	/** Open operation type. */
	public static final String OPEN_OPERATION = "open";

	/** Close operation type. */
	public static final String CLOSE_OPERATION = "close";

	/** Save operation type. */
	public static final String SAVE_OPERATION = "save";

	/** Save As operation type. */
	public static final String SAVE_AS_OPERATION = "save as";

	/** Write configuration operation type. */
	public static final String WRITE_OPERATION = "write configuration to device";

	/** Read configuration operation type. */
	public static final String READ_OPERATION = "read configuration from device";

	/** Exit operation type. */
	public static final String EXIT_OPERATION = "exit";

	/** Generate Report operation. */
	public static final String REPORT_OPERATION = "report";

	/** Config properties operation. */
	public static final String PROPERTIES_OPERATION = "properties";
	
	/** Special operations menu items */
	/** Connection configuration. */
	public static final String CONNECTION_CONFIG_OPERATION = "Connection Configuration";
	
	/** Disconnection configuration. */
	public static final String DISCONNECT_OPERATION = "Disconnect";
	
	/** Known Hosts List configuration. */
	public static final String KNOWN_HOSTS_LIST_OPERATION = "Known Hosts List Management";
	
	/**  Manager/NTP Definition. */
	public static final String MANAGER_NTP_OPERATION = "Manager/NTP Definition";
	
	/** Device Date. */
	public static final String DEVICE_DATE_OPERATION = "Set Device Date And Time";
	
	/** Device IP. */
	public static final String DEVICE_IP_OPERATION = "Set Device IP Address";

	/** Device password. */
	public static final String DEVICE_PASSWORD_OPERATION = "Set Device Password";

	/** DNS Domain Name. */
	public static final String DNS_DOMAIN_NAME_OPERATION = "Set DNS Configuration";

	/** SNMPv3 User Security Configuration */
	public static final String CONFIGURE_SNMPv3_USERS = "Configure SNMPv3 Users (Ethernet)";

	/** SNMPv3 User Security Configuration */
	public static final String RESET_SNMPv3_CONFIGURATION_OPERATION = "Reset SNMPv3 Configuration (Serial)";
	
  /** Service Port Configuration */
  public static final String SERVICE_PORT_CONFIGURATION = "Service Port Configuration";
  
  /** Set Remote Access Login Banner */
  public static final String REMOTE_ACCESS_LOGIN_BANNER = "Set Remote Access Login Banner";
  
  /** Reset Password */
  public static final String RESET_PASSWORD = "Reset Password";
  
  /** Set Security Services */
  public static final String SECURITY_SERVICES = "Set Security Services";

  /** Device Fields Comparison and Find */
  public static final String FIND_FIELD_OPERATION = "Find Device Fields";
  
  /**
   * Built from the path chain when this interface is first initialized and kept as that string. It
   * is not a compile-time constant, so other classes read it at run time instead of inlining it.
   */
  public static final String SECURITY_PARAM_FILE = PathConstants.CSS_SECURITYPARAMFILE_CHAIN.toString();
	

	/** Returns values for methods */

	/** OK */
	public static final int OK = 0;

	/** General failure */
	public static final int FAIL = -99;

	/** Not applicable. */
	public static final int NOT_APPLICABLE = -1;

	/** Title string for screen load error*/
	public static final String SCREEN_ERROR_DISPLAY_STR = "Error!";

	/** Do not set *any* screen wait indicators */
	public static final int NO_WAIT = -1;

	/** Add an error to the executer's cumulative failure arg. */
	public static final int ADD_ERROR_ARG = -1;

	/** Screen close string */
	public static final String EXIT_SCREEN = "X";

	/** InitializeScreen() String */
	public static final String INITIALIZE_SCREEN = "INI";

	/** Panel paths seperator */
	public static final String PANEL_SEPARATOR = ".";

	/** With Error argument string for EXecuters */
	public static final String WITH_ERROR_ARGUMENT_STR = "-1";
	/** Only Error argument string for EXecuters */
	public static final String ONLY_ERROR_ARGUMENT_STR = "-2";
 
	/** With Error argument int for EXecuters */
	public static final int WITH_ERROR_ARGUMENT_INT = -1;
	/** Only Error argument int for EXecuters */
	public static final int ONLY_ERROR_ARGUMENT_INT = -2;

	/** CSS constants for Executer operation. */
	
	public static final String MESSAGE_PIPE 			= "realTimeDataPipe";
	
	/**
	 * Executer session keys use their own 10001 range. They are separate from STARTSESSION_KEY
	 * (1007) and STOPSESSION_KEY (1008) of the OID protocol, so the two pairs are not
	 * interchangeable.
	 */
	public static final int START_SESSION_KEY			= 10001;
	
	public static final int STOP_SESSION_KEY			= 10002;

	/** Error returned from a SNMP operation when SNMP is not active. */
	public static final int SNMP_ERROR_NOT_ACTIVE = 50;

	/** Common Service log name */
	public static final String COMMON_SERVICE_INITIALIZATION =
		"Common Service Initialization";

	/** Common Service log shutdown name */
	public static final String COMMON_SERVICE_SHUTDOWN =
		"Common Service Shutdown";

	/** Serial Connection type */
	public static final int SERIAL_CONNECTION_TYPE = 0;
	
	/** Ethernet Connection type */
	public static final int ETHERNET_CONNECTION_TYPE = 1;
	
	/** Remote Dialup Connection type */
	public static final int REMOTE_DIALUP_CONNECTION_TYPE = 2;
	
	/** Default Connection type */
	public static final int DEFAULT_CONNECTION_TYPE = 0;

	
	/** Initial state, device is not connected */
	public static final int NOT_CONNECTED_STATE = 0;
	/** Device connection attempt failed */
	public static final int CONNECTION_FAILED_STATE = -1;
	/** CSS has active connection to a device */
	public static final int CONNECTED_STATE = 1;
	
	/** Default Multiplier OID */
	public static final int MOSCAD_MULTIPLIER = 1;
	/** Serial Connection String for property file */
	public static final String SERIAL_CONNECTION_STRING = "serial";
	
	/** Ethernet Connection String for property file */
	public static final String ETHERNET_CONNECTION_STRING = "ethernet";
   
	/***********************************************************************
	 * CONSTANTS FOR THE FTP PROTOCOL
	 **********************************************************************/
	/** Parameter name for filename for get/put file over FTP */
	public static final String FTP_SOURCE_ARG = "source";
	
	/** Parameter name for filename for get/put file over FTP */
	public static final String FTP_DESTINATION_ARG = "destination";

	/** Parameter name for buffer when writing file directly to/from the profile */
	public static final String FTP_BUFFER_ARG = "buff";

	/** FTP session open operation */
	public final static int FTP_OPEN_SESSION_OPERATION        = 1;
	/** FTP session close operation */	
	public final static int FTP_CLOSE_SESSION_OPERATION       = 2;
	/** FTP session get file operation */
	public final static int FTP_GET_SESSION_OPERATION         = 3;
   /** FTP session get file to buffer operation */
	public final static int FTP_GET_TO_BUFF_SESSION_OPERATION = 4;
	/** FTP session put file operation */
	public final static int FTP_PUT_SESSION_OPERATION         = 5;
   /** FTP session put file from buffer operation */
	public final static int FTP_PUT_FROM_BUFF_SESSION_OPERATION = 6;
	
	/** FTP without session get file operation */
	public final static int FTP_GET_OPERATION                 = 7;
   /** FTP without session get file to buffer operation */
	public final static int FTP_GET_TO_BUFF_OPERATION         = 8;
	/** FTP without session put file operation */
	public final static int FTP_PUT_OPERATION                 = 9;
   /** FTP without session put file from buffer operation */
	public final static int FTP_PUT_FROM_BUFF_OPERATION       = 10; 
	
	/***********************************************************************
	 * CONSTANTS FOR THE OID PROTOCOL
	 **********************************************************************/
	/** Parameter name for device OID */
	public static final String DEVICE_OID_PARAM_NAME = "deviceOidParName";

	/** Add LSS oids */
	public final static int ADD_LSS_OIDS = 1001;

	/** Add CM oids */
	public final static int ADD_CM_OIDS = 1002;

	/** Add SSC oids */
	public final static int ADD_SSC_OIDS = 1003;

	/** Get operation */
	public final static int GET_KEY = 1004;

	/** Set operation */
	public final static int SET_KEY = 1005;

	/** GetNext operation */
	public final static int GETNEXT_KEY = 1006;

	/** Start session operation */
	public final static int STARTSESSION_KEY = 1007;

	/** Stop session operation */
	public final static int STOPSESSION_KEY = 1008;

	/** Add device oids */
	public final static int ADD_DEVICE_OID = 1009;

	/** Dynamic Set Key */
	public final static int DYNAMIC_SET_KEY = 1010;
	
	/** Dynamic Get Key */
	public final static int DYNAMIC_GET_KEY = 1011;
	
	/** Add ISR oids */
	public final static int ADD_ISR_OIDS = 1012;

	/** Add ISC oids */
	public final static int ADD_ISC_OIDS = 1013;

   /** Static GetNext operation */
   public final static int STATIC_GETNEXT_KEY = 1014;
	
	/** GetNext operation on table using a TableID object with indexes in it*/
	public final static int GETNEXT_WITH_INDEXES_KEY = 1015;

	/** Remove device oids */
	public final static int REMOVE_DEVICE_OID = 1016;

	/** Suffix used to build the instancer Id for a SNMP OID stored in the device install file */
	public final static String INSTANCE_ID_STRING	= ".instanceId";

	
	/**
	 * List of field types
	 */
	public static final String STRING = "String";
	public static final String INTEGER = "Integer";
	/**
	 * Field type names are spelled as the Java type names, and the table forms add "[]", e.g.
	 * INTEGER_TABLE is "Integer[]".
	 */
	public static final String STRING_TABLE = "String[]";
	public static final String INTEGER_TABLE = "Integer[]";

	/**
	 * These are menu command strings. Most equal the *_OPERATION values above, but SAVE_AS is
	 * "saveAs" while SAVE_AS_OPERATION is "save as", so the two sets cannot be mixed in
	 * comparisons.
	 */
	public static final String OPEN = "open";
	public static final String SAVE = "save";
	public static final String SAVE_AS = "saveAs";
	public static final String READ_CONFIGURATION_FROM_DEVICE = "read configuration from device";
	public static final String WRITE_CONFIGURATION_TO_DEVICE = "write configuration to device";
	public static final String REPORT = "report";
	public static final String PROPERTIES_MENU = "properties";

	/**
	 * Device MetaData File Names
	 */
	public static final String LSS_METADATA = "lss_metadata.zip";
	public static final String CM_METADATA = "cm_metadata.zip";
	public static final String ISC_METADATA = "isc_metadata.zip";
	public static final String ISR_METADATA = "isr_metadata.zip";
	public static final String SSC_METADATA = "ssc_metadata.zip";	
	public static final String CR_METADATA = "cr_metadata.zip";	
	public static final String HPDBR_METADATA = "hpdbr_metadata.zip";
	public static final String HPDSC_METADATA = "hpdsc_metadata.zip";
	public static final String GCPCSC_METADATA = "gcpcsc_metadata.zip";
	/**
	 * Shares "cm_metadata.zip" with CM_METADATA, so GCM 8000 and CM load the same metadata
	 * archive.
	 */
	public static final String GCM8000_METADATA = "cm_metadata.zip";
   
	/** Unknown Device Name */
	public static final String UNKNOWN = "UNKNOWN";

	/** SSC Device Name */
	public static final String SSC_DEVICE_NAME = "MTC 9600";
	
	/** ISC Device Name */
	public static final String ISC_DEVICE_NAME = "PSC 9600";
	
	/** ISR Device Name */
	public static final String ISR_DEVICE_NAME = "ISR";
	
	/** LSS Device Name */
	public static final String LSS_DEVICE_NAME = "STR 3000 Simulcast Radio";
	
	/** CM Device Name */
	public static final String CM_DEVICE_NAME = "ASTRO-TAC 9600";
	
	/** CR Device Name */
	public static final String CR_DEVICE_NAME = "Conventional Repeater";
	
	/** Quantar Hardware Name */
	public static final String QUANTAR_HARDWARE = "Quantar Hardware";
	
	/** STR Hardware Name */
	public static final String STR_HARDWARE = "STR Hardware";

   /** HPDBR Device Name */
   public static final String HPDBR_DEVICE_NAME = "HPDBR";

	/** SUMMIT Hardware Name */
	public static final String SUMMIT_HARDWARE = "GTR 8000";
	
   /** HPDSC Device Name */
   public static final String HPDSC_DEVICE_NAME = "HPDSC";
   
	/** SC SUMMIT Hardware Name */
	public static final String SC_SUMMIT_HARDWARE = "GCP 8000";

	/** GCP CSC Device Name */
	public static final String GCPCSC_DEVICE_NAME = "GCP CSC";
	
   /** GCM8000 Device Name */
   public static final String GCM8000_DEVICE_NAME = "GCM 8000";

	/**
	 * Devices.isGcm8000ConvPlatform looks for this text inside the device-and-hardware string.
	 */
	public static final String GCM8000_CONV_DEVICE_NAME = "CONVCM";
   
	/** SmartX Device Name */
	public static final String SMARTX_DEVICE_NAME = "SMARTX";
	
	/** VPM Device Name */
	public static final String VPM_DEVICE_NAME = "VPM";

	/** CONVBR Device Name */
	public static final String CONVBR_DEVICE_NAME = "CONVBR";
		
	/**
	 * Paired with NEW_TMG_DEVICE_NAME below and with the TMG entry in Devices; RDM follows the
	 * same pattern.
	 */
	public static final String TMG_DEVICE_NAME = "TMG";
	
	public static final String RDM_DEVICE_NAME = "RDM";
	
	/** ISC on Summit Device Name */
	public static final String ISC_ON_SUMMIT = "PSC 9600 On GCP 8000";
	
	/** Base Radio Device Names */
	public static final String[] BR_DEVICE_NAMES = {ISR_DEVICE_NAME, LSS_DEVICE_NAME, HPDBR_DEVICE_NAME, CONVBR_DEVICE_NAME};
	
	/** ISR name from CM */
	public static final String NEW_ISR_DEVICE_NAME = "ASTRO\u00AE25 Repeater Site Base Radio";
	
	/** LSS name from CM */
	public static final String NEW_LSS_DEVICE_NAME = "ASTRO\u00AE25 Multisite Base Radio";
	
	/** SSC name from CM */
	public static final String NEW_SSC_DEVICE_NAME = "ASTRO\u00AE25 Multisite Controller";
	
	/** ISC name from CM */
	public static final String NEW_ISC_DEVICE_NAME = "ASTRO\u00AE25 Repeater Site Controller";
	
	/** CM name from CM */
	public static final String NEW_CM_DEVICE_NAME = "ASTRO\u00AE25 Comparator";
	
	/** CR name from CM */
	public static final String NEW_CR_DEVICE_NAME = CR_DEVICE_NAME;

	/** HPD SC name from CM */
	public static final String NEW_HPDSC_DEVICE_NAME = "HPD Site Controller";
	
	/** HPD BR name from CM */
	public static final String NEW_HPDBR_DEVICE_NAME = "HPD Base Radio";

	/** GCP CSC name from CM */
	public static final String NEW_GCPCSC_DEVICE_NAME = "GCP 8000 Conventional Site Controller";
	
	/** GCM 8000 name from CM */
	public static final String NEW_GCM8000_DEVICE_NAME = "GCM 8000 Comparator";
	
	/**
	 * This name contains GCM8000_DEVICE_NAME ("GCM 8000"), so a substring test for the plain GCM
	 * 8000 also matches it.
	 */
	public static final String NEW_GCM8000_CONV_DEVICE_NAME = "Conventional GCM 8000 Comparator";
	
	public static final String NEW_SMARTX_DEVICE_NAME = "SmartX Site Converter";

	/** VPM name from CM */
	public static final String NEW_VPM_DEVICE_NAME = "MCC 7500 Console";

	/** GTR Station name from CM */
	public static final String NEW_CONVBR_DEVICE_NAME = "GTR 8000 Conventional Base Radio";
	
	/** TMG name from CM */
	public static final String NEW_TMG_DEVICE_NAME = "Telephone Media Gateway";

	/** RDM name from CM */
	public static final String NEW_RDM_DEVICE_NAME = "Reference Distribution Module";
	
	/** Active String */
	public static final String ACTIVE = "Active";
	
	/** Standby String */
	public static final String STANDBY = "Standby";
	
	/** Non-Redundant String */
	public static final String NON_REDUNDANT = "Non Redundant";

   public static final String CSS_IO_DEVICESTATUS = "css.io.devicestatus";
	
	/** Undefined entity. */
	public static final int UNDEFINED_ENTITY_ERR		= -100;
	
	/**
	 * Front Side Port Number 
	 */
	public static final int BS_FRONT_PORT = 30000;
	
	/**
	 * Back Side Port Number
	 */
	public static final int BS_BACK_PORT = 30001;
 
 	/**
 	 * SLIP for Windows 95.
 	 */
	public static final int SLIP_WINDOWS_95 = 30002;

	/**
	 * SLIP for Windows 98.
	 */
	public static final int SLIP_WINDOWS_98 = 30003;

	/**
	 * SLIP for Windows ME.
	 */
	public static final int SLIP_WINDOWS_ME = 30004;

	/**
	 * SLIP for Windows NT.
	 */
	public static final int SLIP_WINDOWS_NT = 30005;

   /**
    * SLIP for Windows 2K.
    */
	public static final int SLIP_WINDOWS_2K = 30006;

	/**
	 * SLIP for Windows XP.
	 */
	public static final int SLIP_WINDOWS_XP = 30007;

	/**
	 * Slip Connected and Disconnected status
	 */
	public static final int SLIP_CONNECTED = 30008;

	/**
	 * Disconnected counterpart of SLIP_CONNECTED. Every value in the block from BS_FRONT_PORT
	 * (30000) onward is distinct, running up to 30011 below.
	 */
	public static final int SLIP_DISCONNECTED = 30009;

	public static final int QNTR_FAMILY_BR = 30010;
	
	public static final int ASTROTAC_COMP_BR = 30011;
	
	/**
	 * Release codes rise with the release number, but CSS_6_9 and CSS_7_2 are both 11, so the
	 * value 11 cannot tell those two releases apart. CSS_7_11 jumps to 20.
	 */
	public static final int CSS_6_8 = 10;
	public static final int CSS_6_9 = 11;
	public static final int CSS_7_2 = 11;
	public static final int CSS_7_3 = 12;
	public static final int CSS_7_4 = 13;
	public static final int CSS_7_11 = 20;
	
	/** SNMPv3 Security Levels */
	public static final String NO_AUTH_NO_PRIV = "NoAuthNoPriv";
	public static final String AUTH_NO_PRIV = "AuthNoPriv";
	public static final String AUTH_PRIV = "AuthPriv";
	
	/**
	 * Ordered from least to most protection: index 0 is NoAuthNoPriv and index 2 is AuthPriv. The
	 * trailing comma is legal in a Java array initializer and adds no element.
	 */
	public static final String[] SECURITY_LEVELS = 
	{
		NO_AUTH_NO_PRIV,
		AUTH_NO_PRIV,
		AUTH_PRIV,
	};
	
	/** SNMPv3 User Names */
	public static final String MOTO_ADMIN = "MotoAdmin";
	public static final String MOTO_CSS = "MotoCSS";
	public static final String MOTO_MASTER = "MotoMaster";
	public static final String MOTO_INFORMA = "MotoInformA";
	public static final String MOTO_INFORMB = "MotoInformB";
	public static final String MOTO_RTU = "MotoRTU";
	public static final String MOTO_SWDL = "MotoSWDL";
	public static final String MOTO_TRANSIENT = "MotoTransient";
	public static final String MOTO_NORTH = "MotoNorth";
	public static final String MOTO_NORTH_MOTOROLA = "MotoNorthMotorola";
	
	/**
	 * Holds seven of the ten names above, in a different order from their declaration: MotoRTU and
	 * MotoSWDL come before MotoMaster. MotoTransient, MotoNorth and MotoNorthMotorola are left
	 * out.
	 */
	public static final String[] SNMPV3_USERS = 
	{
		MOTO_ADMIN,
		MOTO_CSS,
		MOTO_RTU,
		MOTO_SWDL,
		MOTO_MASTER,
		MOTO_INFORMA,
		MOTO_INFORMB,
	};
	
	/** 
	 * SNMPv3 User Status 
	 * The following indicators are required by the SNMPv3 specification.
	 * They are used to provide control over an SNMPv3 entity. 
	 */
	public static final int USER_NOT_PRESENT = 0;
	/**
	 * Codes 1 to 6 follow the SNMP RowStatus values, active through destroy. 0 is not a RowStatus
	 * value and marks a user that is absent.
	 */
	public static final int USER_ACTIVE = 1;
	public static final int USER_NOT_IN_SERVICE = 2;
	public static final int USER_NOT_READY = 3;
	public static final int USER_CREATE_AND_GO = 4;
  public static final int USER_CREATE_AND_WAIT = 5;
  public static final int USER_DESTROY = 6;
	
	
	/** String the correspond to SNMPv3 User Status */
	public static final String STR_USER_NOT_PRESENT = "Not present";
	/**
	 * Each string sits at the index equal to its status code in SNMPV3_USER_STATUSES, e.g. code 2
	 * gives "Not in service". Reordering either the codes or that array breaks the correspondence.
	 */
	public static final String STR_USER_ACTIVE = "Active";
	public static final String STR_USER_NOT_IN_SERVICE = "Not in service";
	public static final String STR_USER_NOT_READY = "Not ready";
	public static final String STR_USER_CREATE_AND_GO = "Create and go";
  public static final String STR_USER_CREATE_AND_WAIT = "Create and wait";
  public static final String STR_USER_DESTROY = "Destroy";
	
	/** Status String for SNMPv3 User */
	public static final String[] SNMPV3_USER_STATUSES =
	{
		STR_USER_NOT_PRESENT,
		STR_USER_ACTIVE,
		STR_USER_NOT_IN_SERVICE,
		STR_USER_NOT_READY,
		STR_USER_CREATE_AND_GO,
		STR_USER_CREATE_AND_WAIT,
		STR_USER_DESTROY,
	};
	
	/** Usee Status in decimal value and corresponding string */
	public static final Object[][] m_oUserStatusTable = 
	{
		{new Integer(USER_NOT_PRESENT),		STR_USER_NOT_PRESENT},
		{new Integer(USER_ACTIVE),			STR_USER_ACTIVE},
		{new Integer(USER_NOT_IN_SERVICE),	STR_USER_NOT_IN_SERVICE},
		{new Integer(USER_NOT_READY), 		STR_USER_NOT_READY},
		{new Integer(USER_CREATE_AND_GO), 	STR_USER_CREATE_AND_GO},
		{new Integer(USER_CREATE_AND_WAIT), STR_USER_CREATE_AND_WAIT},
		{new Integer(USER_DESTROY), 			STR_USER_DESTROY}
	};
	
	/** SNMPv3 User Templates for security levels.
	 *  These will be used to properly configure the security
	 *  level of MotoAdmin when it is created.
	 */
	public static final String TEMPLATE_NO_AUTH_NO_PRIV = "MotoTemplateNoAuthNoPriv";
	/**
	 * There is one template name per entry of SECURITY_LEVELS, in the same order.
	 */
	public static final String TEMPLATE_AUTH_NO_PRIV = "MotoTemplateAuthNoPriv";
	public static final String TEMPLATE_AUTH_PRIV = "MotoTemplateAuthPriv";
	
	/** 
	 *
	 * Types of actions which can be performed on the Master USM User table
	 *
	 */
	public static final int USM_CREATE_USER = 1;
	/**
	 * Action codes run from 1 to 4; there is no 0 action.
	 */
	public static final int USM_UPDATE_USER = 2;
	public static final int USM_UPDATE_USER_NO_OLD_PASSWORDS = 3;
	public static final int USM_DELETE_USER = 4;
	
	/**
	 * Authentication/Privacy Password Limits
	 */
	public static final int MINIMUM_PASSWORD_LENGTH = 8;
	public static final int MAXIMUM_PASSWORD_LENGTH = 64;
	 
   /**
    * Authoritative Engine Id Length Requirements
    * Engine ID Length is to be a minimum of 5 octets (characters)
    * and maximum of 32 octets.
    */
   public static final int MINIMUM_ENGINE_ID_LENGTH = 5;
   /**
    * Octets equal characters only when each character encodes to one byte, so a 5-character ID is
    * 5 octets only in that case.
    */
   public static final int MAXIMUM_ENGINE_ID_LENGTH = 32;

	 
	/**
	 * IP Address Configured on the Front Panel
	 */
	public static final String IP_ADDRESS_FRONT_PANEL = "192.168.1.1";

	/**
	 * Message to display in App Dialog when data is being validated.
	 */
	public static final String DATA_IS_BEING_VALIDATED = "Data is being validated. Please wait.";
	
	/**
	 * XML tag for table field name 
	 */
	public static final String TABLE_FIELD_NAME_ATTRIBUTE = "columnInternalName";
	/**
	 * XML tag for table field value 
	 */
	public static final String TABLE_FIELD_VALUE_ATTRIBUTE = "tableCellInternalValue";
	
	/**
	 * XML tag for field name
	 */
	public static final String FIELD_NAME_ATTRIBUTE = "internalFieldName";
	/**
	 * XML tag for field value
	 */
	public static final String FIELD_VALUE_ATTRIBUTE = "internalFieldValue";
	
	/**
	 * XML tag for table field
	 */
	public static final String TABLE_FIELD_TAG = "TableFields";
	
	/**
	 * XML tag for table type
	 */
	public static final String TABLE_TYPE_TAG = "TableType";
	
	/**
	 * XML tag for table type attribute
	 */
	public static final String TABLE_TYPE_ATTRIBUTE = "type";
	
	/**
	 * Table Type for Dynamic Tables
	 */
	public static final String DYNAMIC_TABLE_TYPE = "DYNAMIC";
	
	/**
	 * XML Tag for TableRow element
	 */
	public static final String TABLE_ROW_TAG = "TableRow";
	
	/**
	 * XML Tag for TableColumn element
	 */
	public static final String TABLE_COLUMN_TAG = "TableColumn";
	
	/**
	 * XML Tag for parent of table fields
	 */
	public static final String TABLE_FIELDS_TAG = "TableFields";
	
	/**
	 * XML tag for (non table) fields
	 */
	public static final String FIELDS_TAG = "Fields";
	
	/**
	 * Dynamic Table ID will be used to hold the dynamic data in TableID objects inserted into ConfigFile
	 */
	public static final String DYNAMIC_TABLE_ID = "dynamic_table";

	/**
	 * "|" and "." are regular-expression metacharacters, so String.split with either must escape
	 * or quote it. An unescaped split(".") matches every character.
	 */
	public static final String DELIMITER = "|";
	public static final String OBJID_DELIMITER = ".";
		
	/**
	 * Keys to retrieve SnmpMap and BasicSnmpView on the iDirect_Profile
	 */
	public static final String SNMP_MAP_KEY = "SnmpMap_key";
	/**
	 * Readers and writers of the profile entries must use these exact key strings.
	 */
	public static final String SNMP_VIEW_KEY = "BasicSnmpView_key";
	
	/** Monospaced font to use wherever is needed */
	public static final String MONOSPACED_FONT = "Lucida Sans Typewriter";
	
	/** These constanst are used for user privileges config */
	public static final String ASTROTAC_HW = "ASTROTAC";
	public static final String STR3000_HW = "STR3000";
	public static final String QUANTAR_HW = "QUANTAR";
	public static final String PSC9600_HW = "PSC9600"; // HW name used for ISC.
	public static final String SUMMITSC_HW = "SUMMITSC";
	public static final String SUMMITBR_HW = "SUMMITBR";
	public static final String VPM_HW = "VPM";
	public static final String STR3000_CR_LEGACY = "STR3000_Base_Radio";
	

	/**
	 * Contains every hardware name declared just above, eight in all. A name absent from this
	 * array is not an allowed hardware type.
	 */
	public static final String[] ALLOWED_HW_TYPE_LIST = {  ASTROTAC_HW, STR3000_HW, QUANTAR_HW,
			PSC9600_HW, SUMMITSC_HW, SUMMITBR_HW, VPM_HW, STR3000_CR_LEGACY };
	
	/**
	 * ISR_APP equals ISR_DEVICE_NAME ("ISR"), but CONVBR_APP is "CONVREPT" and GCP_CSC_APP is
	 * "GCP". Application names and device names are therefore not interchangeable.
	 */
	public static final String SIMULCAST_APP = "SIMULCAST";
	public static final String SIMULCAST_SC_APP = "SIMULCASTSC";
	public static final String ISR_APP = "ISR";
	public static final String PSC_APP = "PSC";
	public static final String CM_APP = "CM";
	public static final String HPDSC_APP = "HPDSC";
	public static final String HPDBR_APP = "HPDBR";
	public static final String GCP_CSC_APP = "GCP";
	public static final String SMARTXSC_APP = "SMARTXSC";
	public static final String VPM_APP = "VPM";
	public static final String CONVBR_APP = "CONVREPT";
	public static final String CONVCM_APP = "CONVCM";
	public static final String TMG_APP = "TMG";
	public static final String RDM_APP = "RDM";

	
	/**
	 * Lists all fourteen application names above.
	 */
	public static final String[] ALLOWED_APP_TYPE_LIST = {
			SIMULCAST_APP, SIMULCAST_SC_APP, ISR_APP, PSC_APP, CM_APP, HPDSC_APP, HPDBR_APP, GCP_CSC_APP , SMARTXSC_APP, VPM_APP ,CONVBR_APP , CONVCM_APP,TMG_APP ,RDM_APP};
	
	/** FSP Keyup Dekey Transport Header Opcodes */
	public static final byte	FSP_OPCODE_ERROR 						= -1;
	/**
	 * Java bytes are signed, so -1 goes out as 0xFF and -2 as 0xFE, while KEYUP_DEKEY is 0x19.
	 */
	public static final byte	FSP_OPCODE_KEYUP_DEKEY				= 0x19;
	public static final byte	FSP_OPCODE_GET_KEYUP_DEKEY_STATUS 	= -2;
   public static final byte	FSP_ERROR_CODE_START_FAILURE			= 0x01;
   public static final byte	FSP_ERROR_CODE_STOP_FAILURE			= 0x02;
   public static final byte	FSP_ERROR_CODE_GET_FAILURE				= 0x03;
   public static final byte	FSP_ERROR_CODE_REQUEST_MODE_INVALID 	= 0x0B;
   public static final byte	FSP_ERROR_CODE_CHANNEL_NUMBER_INVALID 	= 0x0C;
}
