/*
 * Tests CubeIDEProjectConfigurator by building throwaway project folders and checking which ones
 * it accepts for conversion. It also checks that configure, given only null arguments outside a
 * workbench, returns without throwing.
 */
package com.st.stm32cube.ide.mcu.converters.cubeide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CubeIDEProjectConfiguratorTest {

	/**
	 * Creates a fresh temp folder with an empty .project file and, unless the id is null, a
	 * one-line .cproject naming that id as an attribute value.
	 */
	private boolean takes(String configId) throws Exception {
		File folder = Files.createTempDirectory(null).toFile();
		new File(folder, ".project").createNewFile();
		if (configId != null) {
			Files.writeString(new File(folder, ".cproject").toPath(), "<c parent=\"" + configId + "\"/>");
		}
		return new CubeIDEProjectConfigurator().isCandidateForConversion(folder);
	}

	@Test
	public void takesFoldersNamingItsBuildConfigs() throws Exception {
		assertTrue(takes("com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.debug"));
		assertFalse(takes("other.config"));
		assertFalse(takes(null));
	}

	@Test
	public void configureOutsideAWorkbenchTouchesNoProject() {
		new CubeIDEProjectConfigurator().configure(null, null, null);
	}
}
