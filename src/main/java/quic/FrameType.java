/*
 * Names the kinds of QUIC frame, one constant each, that a Frame is tagged with.
 */
package quic;

public enum FrameType {
    AckFrame,
    ConnectionCloseFrame,
    CryptoFrame,
    DataBlockedFrame,
    MaxDataFrame,
    MaxStreamDataFrame,
    MaxStreamsFrame,
    NewConnectionIdFrame,
    PaddingFrame,
    PathResponseFrame,
    PingFrame,
    ResetStreamFrame,
    RetireConnectionIdFrame,
    StreamDataBlockedFrame,
    StreamFrame
}
