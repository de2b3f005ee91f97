/** Stand-in: Curios' description of a slot. */
package top.theillusivec4.curios.api;

public class SlotContext {
}
