// Stand-in for AndroidX Work: the result of a worker's run.
package b4;

public abstract class p_2 {
}
