/* Stand-in for FlycoAnimation's BaseAnimatorSet: only the type of FlycoDialog's dismissAnim(..) argument (callers pass null). */
package com.flyco.animation;

public class BaseAnimatorSet {
}
