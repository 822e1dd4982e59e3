// Stand-in for Glide: the recyclable buffered input stream's buffer and mark limit.
package stream;

public class BufferedStream {
    public byte[] buffer = new byte[65536];
    public int markLimit;
}
