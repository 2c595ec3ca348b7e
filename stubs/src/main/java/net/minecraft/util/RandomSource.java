// Stand-in for Minecraft's RandomSource: random numbers; m_216327_ (create) gives a seedable java.util.Random-backed one (tests may subclass it).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound); // nextInt(bound): throws on bound <= 0
    long m_188505_(); // nextLong
    boolean m_188499_(); // nextBoolean
    float m_188501_(); // nextFloat in [0, 1)
    double m_188500_(); // nextDouble in [0, 1)
    double m_188583_(); // nextGaussian
    /** Triangle distribution around mean: mean + spread * (nextDouble - nextDouble), within (mean - spread, mean + spread). */
    default double m_216328_(double mean, double spread) { return mean + spread * (m_188500_() - m_188500_()); } // triangle

    static RandomSource m_216327_() { return new Seeded(new Random().nextLong()); } // create
    static RandomSource m_216335_(long seed) { return new Seeded(seed); } // create(seed)

    /** java.util.Random underneath; override any method to script values. */
    class Seeded implements RandomSource {
        private final Random random;
        public Seeded(long seed) { random = new Random(seed); }
        public void setSeed(long seed) { random.setSeed(seed); }
        @Override public int m_188503_(int bound) {
            if (bound <= 0) throw new IllegalArgumentException("Bound must be positive");
            return random.nextInt(bound);
        }
        @Override public long m_188505_() { return random.nextLong(); }
        @Override public boolean m_188499_() { return random.nextBoolean(); }
        @Override public float m_188501_() { return random.nextFloat(); }
        @Override public double m_188500_() { return random.nextDouble(); }
        @Override public double m_188583_() { return random.nextGaussian(); }
    }
}
