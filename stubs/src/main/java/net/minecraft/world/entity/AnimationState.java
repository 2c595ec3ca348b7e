// Stand-in for Minecraft's AnimationState: started-at tick and accumulated time.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long last = Long.MAX_VALUE; // last update time in ms, MAX = stopped
    private long accumulated;
    public void m_216977_(int tick) { last = tick * 50L; accumulated = 0; } // start
    public void m_216982_(int tick) { if (!m_216984_()) m_216977_(tick); } // startIfStopped
    public void m_216973_() { last = Long.MAX_VALUE; } // stop
    public void m_246774_(float age_in_ticks, float speed) { // updateTime
        if (!m_216984_()) return;
        long t = (long) (age_in_ticks * 50f);
        accumulated += (long) ((t - last) * speed); last = t;
    }
    public long m_216981_() { return accumulated; } // getAccumulatedTime
    public boolean m_216984_() { return last != Long.MAX_VALUE; } // isStarted
}
