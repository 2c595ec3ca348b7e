/*
 * Hooks a casting mob exposes: its current scroll, advancing to the next scroll, a casting flag
 * and an attack cooldown.
 */
package net.norvebex.shershavy.entity.ai.spell_casting;

import net.norvebex.shershavy.item.abstr.Scroll;

public interface SpellCastable {

	public void NextScroll();
	public void SetCasting(boolean casting);
	public boolean get_casting();
	public void SetAttackCd(int cd);
	public int get_attack_cd();

	public Scroll get_scroll();
}
