package pnm.util.path;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the pnm engine's path chains: each chain is a file path built from the user's home
 * folder.
 */
public interface PathConstants
{
   /** The CSS security parameter file. */
   public static final Path CSS_SECURITYPARAMFILE_CHAIN =
      Paths.get(System.getProperty("user.home"), "css", "config", "SecurityParam.xml");
}
