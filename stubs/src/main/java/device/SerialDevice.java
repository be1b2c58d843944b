package device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the field device on the serial port: it reads command lines "ID NAME=VALUE ..." on
 * standard input and answers "ID STATUS NAME=VALUE ..." on standard output, status 0 for OK. It
 * holds the device's settings in memory, starting from its arguments, each NAME=VALUE or the path
 * of a properties file of them: ipaddress, ipaddress2, physicaladdress, physicaladdress2, netmask,
 * defgateway (the default gateway of a device that is not conventional), defgtwyaddress (that of a
 * conventional device) and boxnumber. A set command stores its value; a read answers each name it is
 * sent with the value held and changes nothing; open port, close port and reset answer OK; an
 * unknown command id answers status 1.
 * Attached to a pseudo-terminal that the program opens as its serial port:
 * socat PTY,link=/tmp/device,raw,echo=0 EXEC:"java -cp stubs/target/classes device.SerialDevice ..."
 */
public class SerialDevice
{
   private static final int UNKNOWN_COMMAND_STATUS = 1;

   /** Command id, what it does ("read", "set" or "ok"), the setting it reads or sets. */
   private static final Object[][] COMMANDS =
   {
      { 21000, "ok", null }, { 21001, "ok", null }, { 21024, "ok", null }, { 21352, "ok", null },
      { 21020, "read", "ipaddress" }, { 21508, "read", "ipaddress" },
      { 21022, "set", "ipaddress" }, { 21704, "set", "ipaddress" },
      { 21053, "read", "ipaddress2" }, { 21054, "set", "ipaddress2" },
      { 21021, "read", "physicaladdress" }, { 21509, "read", "physicaladdress" },
      { 21023, "set", "physicaladdress" }, { 21705, "set", "physicaladdress" },
      { 21035, "read", "physicaladdress2" }, { 21034, "set", "physicaladdress2" },
      { 21025, "read", "netmask" }, { 21027, "set", "netmask" },
      { 21026, "read", "defgateway" }, { 21028, "set", "defgateway" },
      { 21055, "read", "defgtwyaddress" }, { 21056, "set", "defgtwyaddress" },
      { 21029, "read", "boxnumber" }, { 21030, "set", "boxnumber" },
   };

   public static void main(String[] args) throws IOException
   {
      Map<String, String> mapSettings = new HashMap<String, String>();
      for (String sArg : args)
      {
         if (sArg.contains("="))
            mapSettings.put(sArg.substring(0, sArg.indexOf('=')), sArg.substring(sArg.indexOf('=') + 1));
         else
         {
            Properties oFile = new Properties();
            try (FileReader oReader = new FileReader(sArg))
            {
               oFile.load(oReader);
            }
            for (String sName : oFile.stringPropertyNames())
               mapSettings.put(sName, oFile.getProperty(sName));
         }
      }

      BufferedReader oIn = new BufferedReader(new InputStreamReader(System.in, "US-ASCII"));
      String sLine;
      while (null != (sLine = oIn.readLine()))
      {
         String[] asWords = sLine.trim().split(" +");
         if (asWords[0].isEmpty())
            continue;
         System.out.print(answer(asWords, mapSettings) + "\n");
         System.out.flush();
      }
   }

   private static String answer(String[] asWords, Map<String, String> mapSettings)
   {
      for (Object[] aoCommand : COMMANDS)
      {
         if (aoCommand[0].toString().equals(asWords[0]))
         {
            StringBuilder sbAnswer = new StringBuilder(asWords[0] + " 0");
            for (int i = 1; i < asWords.length; ++i)
            {
               String sName = asWords[i].split("=", 2)[0];
               if ("set".equals(aoCommand[1]))
                  mapSettings.put((String) aoCommand[2], asWords[i].substring(sName.length() + 1));
               else if ("read".equals(aoCommand[1]))
                  sbAnswer.append(' ').append(sName).append('=').append(mapSettings.getOrDefault(aoCommand[2], ""));
            }
            return sbAnswer.toString();
         }
      }
      return asWords[0] + " " + UNKNOWN_COMMAND_STATUS;
   }
}
