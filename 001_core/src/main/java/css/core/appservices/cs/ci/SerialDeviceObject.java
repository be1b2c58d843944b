package css.core.appservices.cs.ci;

/**
 * The device on the serial connection.
 */
public class SerialDeviceObject
{
	private static String m_deviceAppType;

	/**
	 * @return the application type (CssConstants *_APP) of the device on the serial connection, or
	 * null when it is unknown
	 */
	public static String getDeviceAppType()
		{
		return m_deviceAppType;
		}

	public static void setDeviceAppType(String deviceAppType)
		{
		m_deviceAppType = deviceAppType;
		}
}
