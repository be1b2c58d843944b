package pnm.ui;

/**
 * Stand-in for the pnm engine's table object. The table's rows and cells are announced through the
 * new-gui table listener, so the stand-in holds nothing.
 */
public class UIConfigTable
{
}
