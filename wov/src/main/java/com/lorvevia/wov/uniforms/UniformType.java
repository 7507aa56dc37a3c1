/*
 * Four uniform piece kinds: hat, tunic, trousers and boots.
 */
package com.lorvevia.wov.uniforms;

public enum UniformType {
    HAT, TUNIC, TROUSERS, BOOTS
}
