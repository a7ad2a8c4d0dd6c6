/*
 * Abstract base for project converters, declaring the conversion steps each subclass must supply.
 * It also shares three helpers: a text scan of a .cproject file for build configuration ids, a
 * check for running without a workbench, and opening a project's readme in an editor. The class
 * keeps no fields, so the helpers depend only on their arguments and the running platform.
 */
package com.st.stm32cube.ide.mcu.converters;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.w3c.dom.Element;

/** Base of the project configurators. */
public abstract class AbstractCubeIDEProjectConfigurator {

	protected abstract String getConverterName();
	public abstract String getProjectTypeName();
	protected abstract List<String> getConverterNatures();
	protected abstract Optional<String> translateForeignId(String id);
	protected abstract ToolOptionList getForeignToolDefaults(String toolId);
	protected abstract String[] getForeignBuildConfigIds();
	protected abstract void convertPreBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger);
	protected abstract void convertPostBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger);
	protected abstract void convertToolChainOptions(IToolChain nativeToolChain, Map<String, List<String>> foreignToolChainOption, ConvLogger logger);
	protected abstract boolean handleComplexOptionConversion(ToolOption opt, Optional<IToolChain> tsTChain, ITool tsTool, ConvLogger logger);
	public abstract void configure(IProject project, Set<IPath> ignoredPaths, IProgressMonitor monitor);
	protected abstract void showConversionResult(int convStatus, String title, String resultMsg);
	public abstract boolean isCandidateForConversion(File projectFolder);

	/**
	 * Matches ids by plain substring search on the whole file text, not by parsing XML: an id
	 * counts only when it appears quoted, right after an equals sign.
	 */
	protected boolean hasConfigs(File cprojectFile, String[] configIds) {
		try {
			String cproject = Files.readString(cprojectFile.toPath());
			// Example: for id cfg.debug the search text is ="cfg.debug", so parent="cfg.debug"
			// matches but ="cfg.debug.extra" does not, because the closing quote must follow the
			// id; an empty id array gives false.
			return Arrays.stream(configIds).anyMatch(id -> cproject.contains("=\"" + id + '"')); //$NON-NLS-1$
		} catch (IOException e) {
			// A missing or unreadable file is treated the same as a file that names none of the
			// ids.
			return false;
		}
	}

	protected boolean isHeadless() {
		// Gives false only when both the Eclipse platform and the workbench are running.
		return !Platform.isRunning() || !PlatformUI.isWorkbenchRunning();
	}

	protected void openReadmeFile(IProject project) {
		// Looks only for readme.txt directly under the project root; nothing happens when it does
		// not exist.
		IFile readme = project.getFile("readme.txt"); //$NON-NLS-1$
		if (readme.exists()) {
			try {
				// Opens in the active page of the active workbench window, so this needs a running
				// workbench; a failure to open the editor is swallowed and leaves the file closed.
				IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), readme);
			} catch (PartInitException e) {
				// Left closed
			}
		}
	}
}
