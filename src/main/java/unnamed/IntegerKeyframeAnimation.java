/*
 * Keyframe animation over Integer values; createAnimation wraps the inherited keyframes list in a
 * ValueAnimationImpl.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public ValueAnimation<Integer, Integer> createAnimation() {
        return new ValueAnimationImpl(this.keyframes);
    }
}
