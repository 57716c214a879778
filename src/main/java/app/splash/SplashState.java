/*
 * Marker type; SplashPreDrawListener casts it to CallbackDispatcher to read readiness.
 */
package app.splash;

public interface SplashState {}
