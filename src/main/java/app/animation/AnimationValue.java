package app.animation;

/**
 * One frame of an indicator animation.
 */
public interface AnimationValue {
}
