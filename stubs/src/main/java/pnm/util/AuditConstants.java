package pnm.util;

/**
 * Stand-in for the pnm engine's audit constants. Nothing of them is read by the code here.
 */
public interface AuditConstants
{
}
