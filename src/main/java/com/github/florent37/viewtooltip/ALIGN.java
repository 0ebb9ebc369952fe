/*
 * Three alignment choices: start, center and end.
 */
package com.github.florent37.viewtooltip;

public enum ALIGN {
    START,
    CENTER,
    END
}
