/*
 * Empty logger type passed to the configurator's conversion step methods.
 */
package com.st.stm32cube.ide.mcu.converters;

public class ConvLogger {
}
