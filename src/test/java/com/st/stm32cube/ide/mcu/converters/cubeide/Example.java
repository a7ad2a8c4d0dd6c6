/*
 * Command-line entry that prints, for each folder path argument, the configurator's project type
 * name and whether that folder is a conversion candidate.
 */
package com.st.stm32cube.ide.mcu.converters.cubeide;

import java.io.File;

/** Does the host's part. */
public class Example {

	public static void main(String[] args) {
		CubeIDEProjectConfigurator configurator = new CubeIDEProjectConfigurator();
		for (String folder : args) {
			System.out.println(folder + ": " + configurator.getProjectTypeName() + " " + configurator.isCandidateForConversion(new File(folder))); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
