package pnm.newgui.common;

import java.io.FileWriter;

import javax.swing.JInternalFrame;

/**
 * Interface that should be implemented by each of the windows created as part of the navigator tab.
 */
public interface NewGuiWindow
{
   /**
    * make the window visible
    */
   public void showWindow();

   /**
    * close the window
    */
   public void closeWindow();

   /**
    * get the tree node name
    * @return full tree node name
    */
   public String getWindowName();

   /**
    * get the internal frame
    * @return null or internal frame
    */
   public JInternalFrame getJInternalFrame();


   /**
    * get lister to respond to field events
    * @return the field listener to handle field creation and modification events from the manager of the fields
    */
   public PnmFieldsListener getPnmFieldsListener();

   /**
    * get manager to handle events from tables built by the pnm engine
    * @return the table listener to handle table creation and modification events
    */
   public PnmTablesListener getPnmTablesListener();

  /**
   * Apply the changes made in the window
   */
  public void applyChanges();
  
  /**
   * Validate on write
   * @return false if any validation error
   */
  public boolean validateOnWrite(Object args[]);

  /**
   * set the window id
   */
  public void setWindowId(Object windowId);

  /**
  * get the window id
  * @return the window id
  */
  public Object getWindowId();

  /**
   * Inform whether or not the window has a custom implementation of the content 
   * for generating the configuration report
   * @return A boolean indicating whether the custom report should be generated
   */
  public boolean hasCustomReport();
  
  /**
   * Provides a way to write custom content in the configuration report file.
   * This method is only used if the corresponding method of the interface returns true.
   * 
   * @param configReportWriter the open stream on the file on which to write the content.
   * 
   */
  public void printCustomReport(FileWriter configReportWriter);
  
  /**
   * called when the screens are ready
   */
  public void handleScreensReady();
  
}
