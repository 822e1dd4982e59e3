// Stand-in for Media3 ExoPlayer: Player, the interface of a player.
package o1;

public interface q_2 {
}
