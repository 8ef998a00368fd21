// Stand-in for Mixin's callback handle (Mixin cannot be had here).
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Mixin's CallbackInfo offers cancel() and isCancelled(); this stub has no members.
 */
public class CallbackInfo {
}
