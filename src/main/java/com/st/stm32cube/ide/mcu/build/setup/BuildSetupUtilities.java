/*
 * Supplies the debug and release build configuration ids, as a new array on each call.
 */
package com.st.stm32cube.ide.mcu.build.setup;

public class BuildSetupUtilities {

	public static String[] getCubeIDEBuildConfigIds() {
		return new String[] { "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.debug", //$NON-NLS-1$
				"com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.release" }; //$NON-NLS-1$
	}
}
