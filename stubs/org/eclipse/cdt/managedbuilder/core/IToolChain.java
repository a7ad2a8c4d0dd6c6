// Stand-in for the CDT managed build API.
package org.eclipse.cdt.managedbuilder.core;

public interface IToolChain {
}
