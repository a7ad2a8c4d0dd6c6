/*
 * Handles projects that are already in STM32CubeIDE format, so every hook for translating foreign
 * settings does nothing or returns an empty result. The only real work is opening the readme file
 * during configure, outside headless runs, and deciding whether a folder holds a project of this
 * type. A folder qualifies only when it has both Eclipse project files and its .cproject passes
 * hasConfigs for the CubeIDE build configuration ids.
 */
package com.st.stm32cube.ide.mcu.converters.cubeide;

import com.st.stm32cube.ide.mcu.build.setup.BuildSetupUtilities;
import com.st.stm32cube.ide.mcu.converters.AbstractCubeIDEProjectConfigurator;
import com.st.stm32cube.ide.mcu.converters.ConvLogger;
import com.st.stm32cube.ide.mcu.converters.ToolOption;
import com.st.stm32cube.ide.mcu.converters.ToolOptionList;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;

/**
 * Configures an STM32CubeIDE project for use by the build system.
 *
 */
public class CubeIDEProjectConfigurator extends AbstractCubeIDEProjectConfigurator {

	@Override
	protected String getConverterName() {
		// Appends a fixed suffix to the type name, giving "STM32CubeIDE project configurator".
		return getProjectTypeName() + " project configurator";
	}

	@Override
	public String getProjectTypeName() {
		return "STM32CubeIDE";
	}


	@Override
	protected List<String> getConverterNatures() {
		return Collections.emptyList();
	}

	@Override
	protected Optional<String> translateForeignId(String id) {
		// An empty result means no foreign id is ever mapped to a native one.
		return Optional.empty();
	}

	@Override
	protected ToolOptionList getForeignToolDefaults(String toolId) {
		return null;
	}

	@Override
	protected String[] getForeignBuildConfigIds() {
		// No foreign configurations exist to convert, so the array is empty rather than null.
		return new String[0];
	}

	@Override
	protected void convertPreBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger) {
	}

	@Override
	protected void convertPostBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger) {
	}

	@Override
	protected void convertToolChainOptions(IToolChain nativeToolChain, Map<String, List<String>> foreignToolChainOption, ConvLogger logger) {
	}

	@Override
	protected boolean handleComplexOptionConversion(ToolOption opt, Optional<IToolChain> tsTChain, ITool tsTool,ConvLogger logger) {
		// Returns false for every option, so no option gets special conversion here.
		return false;
	}


	@Override
	public void configure(IProject project, Set<IPath> ignoredPaths, IProgressMonitor monitor) {
		// A headless run has no workbench to open the readme in, so it skips that step.
		if (!isHeadless()) {
			openReadmeFile(project);
		}
	}

	@Override
	protected void showConversionResult(int convStatus, String title, String resultMsg) {
		// Nothing to do
	}


	@Override
	public boolean isCandidateForConversion(File projectFolder) {
		final File projectFile = projectFolder.toPath().resolve(".project").toFile();		//$NON-NLS-1$
		final File cprojectFile = projectFolder.toPath().resolve(".cproject").toFile();			//$NON-NLS-1$
		// Without either file the folder is rejected before the .cproject is read.
		if (projectFile.exists() && cprojectFile.exists()) {
			return hasConfigs(cprojectFile, BuildSetupUtilities.getCubeIDEBuildConfigIds());
		}

		return false;
	}

}
