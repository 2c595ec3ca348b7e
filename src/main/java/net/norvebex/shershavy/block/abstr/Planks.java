/*
 * Flammable block with fixed fire values: flammable, flammability 20 and spread 5.
 */
package net.norvebex.shershavy.block.abstr;

public class Planks extends FlammableBlock {
    public Planks(Properties props) {
        super(props, true, 20, 5);
    }
}
