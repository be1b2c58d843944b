/*
 * Checks that Devices finds devices by current or new name, that its platform and application
 * tests look for a name inside the given text, and that three tests read the
 * css.core.deviceandhwtype system property. One more test ties a constant to the engine's path
 * chain. The @After method clears the property so no test passes it on to the next.
 */
package css.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import pnm.util.path.PathConstants;

/**
 * The device list and the constants the engine gives.
 */
public class DevicesTest implements CssConstants
{
	@After
	public void clearDeviceAndHardwareType()
		{
		System.clearProperty("css.core.deviceandhwtype");
		}

	@Test
	public void devicesAreFoundByTheirCurrentOrNewName()
		{
		assertEquals(Devices.ISR, Devices.getDeviceByName(ISR_DEVICE_NAME));
		assertEquals(Devices.ISR, Devices.getDeviceByName(NEW_ISR_DEVICE_NAME));
		assertEquals(Devices.CR, Devices.getDeviceByName(CR_DEVICE_NAME));
		// The CM name and null both give null rather than a device.
		assertNull(Devices.getDeviceByName(CM_DEVICE_NAME));
		assertNull(Devices.getDeviceByName(null));
		assertEquals("chan", Devices.LSS.getDnsName());
		assertEquals(LSS_DEVICE_NAME, Devices.LSS.getDevName());
		assertEquals(NEW_LSS_DEVICE_NAME, Devices.LSS.getNewDevName());
		}

	@Test
	public void platformAndApplicationTestsLookForTheirNameInsideTheText()
		{
		assertTrue(Devices.isIscPlatform(ISC_ON_SUMMIT) && Devices.isScSummitPlatform(ISC_ON_SUMMIT));
		assertTrue(Devices.isGcm8000Platform(NEW_GCM8000_CONV_DEVICE_NAME));
		// The GCM 8000 device name must not count as a CM platform.
		assertFalse(Devices.isCmPlatform(GCM8000_DEVICE_NAME));
		assertTrue(Devices.isCmPlatform("ASTRO-TAC 9600 Comparator") && Devices.isConvBrApplication("CONVBR 2")
				&& Devices.isHpdBrApplication("HPDBR") && Devices.isIsrApplication("ISR 1") && Devices.isVpmPlatform("VPM")
				&& Devices.isSummitPlatform("GTR 8000 Base Radio") && Devices.isGcpCscPlatform("GCP CSC")
				&& Devices.isGcm8000ConvPlatform("CONVCM") && Devices.isConvRptrPlatform(CR_DEVICE_NAME)
				&& Devices.isStrPlatform(STR_HARDWARE) && Devices.isQuantarPlatform(QUANTAR_HARDWARE));
		}

	@Test
	public void threeTestsReadTheDeviceAndHardwareTypeProperty()
		{
		// With the property unset, all three tests are false.
		assertFalse(Devices.isGcm8000ConvPlatform() || Devices.isIscApplicationOnSummit() || Devices.isHpdscApplication());
		System.setProperty("css.core.deviceandhwtype", "CONVCM On GCP 8000");
		assertTrue(Devices.isGcm8000ConvPlatform());
		// The trailing space makes the test false, so this one compares the whole value rather
		// than looking inside it.
		System.setProperty("css.core.deviceandhwtype", ISC_ON_SUMMIT + " ");
		assertFalse(Devices.isIscApplicationOnSummit());
		System.setProperty("css.core.deviceandhwtype", ISC_ON_SUMMIT);
		assertTrue(Devices.isIscApplicationOnSummit());
		System.setProperty("css.core.deviceandhwtype", "HPDSC");
		assertTrue(Devices.isHpdscApplication());
		}

	@Test
	public void securityParamFileComesFromTheEnginesPathChain()
		{
		// The constant must equal the engine's path chain as text.
		assertEquals(PathConstants.CSS_SECURITYPARAMFILE_CHAIN.toString(), SECURITY_PARAM_FILE);
		}
}
