/*
 * One constant, INSTANCE, so every such result compares equal with ==.
 */
package common;

/**
 * The result of work that yields no value.
 */
public enum VoidResult {
    INSTANCE
}
