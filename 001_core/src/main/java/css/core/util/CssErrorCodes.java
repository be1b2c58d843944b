package css.core.util;

/**
 * The error codes ErrorPopup shows: CSS's own are negative, the error statuses a device reply can
 * carry are positive.
 */
public interface CssErrorCodes
{
	/** Not connected to a device over a serial connection. */
	public static final int NOT_CONNECTED_SERIAL_ERR = -40;

	/** The serial connection failed while a command was sent or its reply read. */
	public static final int SERIAL_IO_ERR = -41;

	/** Device reply status: the device does not know the command. */
	public static final int UNKNOWN_COMMAND_ERR = 1;
}
