package css.core.util.popup;

import javax.swing.JOptionPane;

import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;

import pnm.util.EngineUtilities;

/**
 * Modal error message for an error code.
 */
public class ErrorPopup implements CssErrorCodes
{
	public ErrorPopup()
		{
		}

	/** Shows the message of the code over the main window until the user closes it. */
	public void display(int code)
		{
		String message;
		switch( code )
			{
			case NOT_CONNECTED_SERIAL_ERR:
				message = "Not connected to a device over a serial connection.";
				break;
			case SERIAL_IO_ERR:
				message = "The serial connection to the device failed.";
				break;
			case UNKNOWN_COMMAND_ERR:
				message = "The device does not support this command.";
				break;
			default:
				message = "The device reported an error.";
				break;
			}
		JOptionPane.showMessageDialog( EngineUtilities.getMainApplicationWindow(), message + " (error " + code + ")",
				CssConstants.SCREEN_ERROR_DISPLAY_STR, JOptionPane.ERROR_MESSAGE );
		}
}
