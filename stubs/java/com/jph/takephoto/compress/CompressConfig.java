/*
 * Stand-in for TakePhoto's CompressConfig (com.jph.takephoto.compress): the tree passes none.
 */
package com.jph.takephoto.compress;

public class CompressConfig {
}
