/*
 * Runs one online oral-evaluation session against one server: it resolves the host, opens a
 * non-blocking socket, sends a start packet, streams stored Opus frames in framed packets, sends a
 * stop packet and reads back the result. An EasyFlow state machine moves through dnsing,
 * connecting, starting, sendingVoice and gettingResult to stopped. The entry handlers of the
 * working states either trigger the next event at once or post a numbered message to a Handler.
 * The handler cases poll the resolver and the socket with short delays, count waits against
 * timeouts and raise success or failure events. SessionContext holds the socket, the partly read
 * or written buffers and the result, and both the flow and the handler share it. On reaching
 * stopped, the error, or the result with its URLs, resolved address and port flag, goes to
 * Arbitrator.instance.
 */
package com.altemex.edu.oraleval.sdk.sep15.handlers;

import static au.com.ds.ef.FlowBuilder.on;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import au.com.ds.ef.EasyFlow;
import au.com.ds.ef.EventEnum;
import au.com.ds.ef.FlowBuilder;
import au.com.ds.ef.StateEnum;
import au.com.ds.ef.StatefulContext;
import au.com.ds.ef.call.ContextHandler;

import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.privprotocol.Response;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;
import com.altemex.edu.oraleval.sdk.sep15.utils.SDKErrorException;
import com.altemex.edu.oraleval.sdk.sep15.utils.Store;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import unnamed.BinaryUtils;
import unnamed.MessageHandler;
import unnamed.OralEvalSDKCore;
import unnamed.Packet;
import unnamed.ServerAddresses;
import unnamed.Tag;

public final class OnlinePriv {

	/**
	 * Set in the constructor, so it always refers to the most recently constructed session.
	 */
	public static OnlinePriv instance;

	/**
	 * Reported as the port flag only in OnlineCH mode; see the stopped handler.
	 */
	boolean useAltPort = false;
	/**
	 * Read once from the start config; it selects stop packet type 224 and replaces the result
	 * text with a marker.
	 */
	boolean asyncRecognize = false;
	/**
	 * Set on entering stopped or by stop(); once it is true the handler drops every message, which
	 * ends all polling loops.
	 */
	boolean stopped = false;
	/**
	 * Retry counters for messages 2, 3, 4 and 5; nothing resets them, so an instance runs a single
	 * session.
	 */
	int dnsRetries = 0;
	int connectWaits = 0;
	int startWaits = 0;
	int stopWaits = 0;
	String host;
	int port;
	SessionContext session;
	Handler handler;
	EasyFlow<SessionContext> stateMachine;

	/**
	 * Listed in the order the flow visits them; stopped is the only final state, and every failure
	 * event leads to it.
	 */
	public enum States implements StateEnum {
		dnsing, connecting, starting, sendingVoice, gettingResult, stopped
	}

	public enum Events implements EventEnum {
		dnsFailed, dnsOK, connectFailed, connectOK, startOK, startFailed, sendVoiceFailed, getResult, gotResult, getResultFailed,
	}

	public enum ExternalEvents {
		eGetResult
	};

	public OnlinePriv(final OralEvalSDKCore engine, String host, int port, boolean useAltPort) {
		Log.i("OnlinePriv", "new " + getClass().getSimpleName() + "@ t" + Thread.currentThread().getId());
		LogBuffer.ONE.i("OnlinePriv", "host : " + host + " port : " + port);
		Arbitrator.instance.sessionInfo.setHost(host + ":" + port);
		this.host = host;
		this.port = port;
		this.useAltPort = useAltPort;
		asyncRecognize = engine.getStartConfig().isAsyncRecognize();
		instance = this;
		// Cases by message: 1 raises getResult, 2 polls DNS, 3 polls connect, 4 polls the start
		// response, 5 polls the stop response, 6 sends audio, 7 retries the stop packet.
		this.handler = engine.createHandler(getClass().getSimpleName(), new MessageHandler() {

			@Override
			public void handle(Message msg) {
				if (stopped) {
					LogBuffer.ONE.w("OnlinePriv", "received message " + msg.what + " after handler stopped");
					return;
				}
				try {
					switch (msg.what) {
					case 1: {
						session.trigger(Events.getResult);
						break;
					}
					case 2: {
						if (session.getResolvedHost() != null) {
							session.trigger(Events.dnsOK);
						} else {
							// Polls every 50 ms; together with the first post from dnsing, the
							// lookup gets 21 polls, about 1050 ms, before dnsFailed.
							if (dnsRetries < 20) {
								handler.sendEmptyMessageDelayed(msg.what, 50);
								dnsRetries++;
							} else {
								session.lastError = new SDKError(SDKError.Category.Network, -1,
										new RuntimeException("resolve domain timeout"));
								session.trigger(Events.dnsFailed);
							}
						}
						break;
					}
					case 3: {// connect server
						boolean connected;
						try {
							// Completes the non-blocking connect started by
							// SessionContext.connect; an exception here fails at once with no
							// retry.
							connected = session._sc.finishConnect();
						} catch (Exception e) {
							session.lastError = new SDKError(SDKError.Category.Network, -1, e);
							session.trigger(Events.connectFailed);
							break;
						}
						if (connected) {
							session.trigger(Events.connectOK);
						} else {
							int connectTimeout = engine.getStartConfig().getConnectTimeout();
							// Waits in 100 ms steps; for example, a 3000 ms timeout allows 30
							// reposts, and the 31st poll fails.
							if (connectWaits * 100 < connectTimeout) {
								connectWaits++;
								handler.sendEmptyMessageDelayed(3, 100);
							} else {
								session.lastError = new SDKError(SDKError.Category.Network, -1,
										new RuntimeException("connect timeout " + connectWaits * 100));
								session.trigger(Events.connectFailed);
							}
						}
						break;
					}
					case 4: { // wait start response
						Response res = new Response();
						// A null error means either success or a response still incomplete, so
						// res.parsed tells the two apart.
						SDKError se = session.readResponseAndReset(res);
						if (se != null) {
							session.lastError = se;
							session.trigger(Events.startFailed);
							break;
						}
						if (res.parsed) {
							if (res.code == 0) {
								session._mp3URL = res.getAudioUrl();
								if(asyncRecognize){
									session._resultURL = res.getResultUrl();
								}
								session.trigger(Events.startOK);
							} else {
								// Server code 57350 is reported as an Unknown_word error with code
								// -2001 instead of a Server error.
								if (res.code == 57350) {
									session.lastError = new SDKError(SDKError.Category.Unknown_word, -2001,
											new RuntimeException("start response error, code:" + res.code));
								} else {
									session.lastError = new SDKError(SDKError.Category.Server, res.code,
											new RuntimeException("start response error, code:" + res.code));
								}
								session.trigger(Events.startFailed);
							}
						} else {
							// With the default startTimeout of 1000, counts 0 to 5 repost because
							// 5*200 is not above 1000, and the seventh poll fails at 1200.
							if (startWaits * 200 > session.startTimeout) {
								session.lastError = new SDKError(SDKError.Category.Network, -5,
										new RuntimeException("start timeout in " + startWaits * 200));
								session.trigger(Events.startFailed);
							} else {
								startWaits++;
								handler.sendEmptyMessageDelayed(4, 200);
							}
						}
						break;
					}
					case 5: { // wait stop response
						// While a start-response poll is still queued, this one waits, because
						// both read the same socket and header buffer.
						if (handler.hasMessages(4)) {
							handler.sendEmptyMessageDelayed(5, 200);
						} else {
							Response res = new Response();
							// Buffers persist across calls, so a response split over several polls
							// is assembled piece by piece.
							SDKError e = session.readResponse(res);
							if (e != null) {
								session.lastError = e;
								session.trigger(Events.getResultFailed);
							}
							if (res.parsed) {
								if (res.code == 0) {
									session._result = res.text;
									// In async mode the text is replaced by a fixed marker, and
									// _resultURL goes out in the dispatched map.
									if(asyncRecognize){
										session._result = "AsyncResult_Code";
									}
									session.trigger(Events.gotResult);
								} else {
									session.lastError = new SDKError(SDKError.Category.Server, res.code,
											new RuntimeException("stop response error, code:" + res.code));
									session.trigger(Events.getResultFailed);
								}
							} else {
								// Steps the same way as the start wait, but against the
								// stopTimeout set by sendStartRequest.
								if (stopWaits * 200 > session.stopTimeout) {
									session.lastError = new SDKError(SDKError.Category.Network,
											-6, new RuntimeException(
													"stop timeout in " + stopWaits * 200));
									session.trigger(Events.getResultFailed);
								} else {
									stopWaits++;
									handler.sendEmptyMessageDelayed(5, 200);
								}
							}
						}
						break;
					}
					case 6: { // send voice data
						SDKError e = session.sendAudioChunks();
						if (e != null) {
							session.lastError = e;
							session.trigger(Events.sendVoiceFailed);
						} else {
							// Every 350 ms this sends whatever frames have been stored since the
							// last call, until _needResult is true, then moves to gettingResult.
							if (session._needResult) {
								session.trigger(Events.getResult);
							} else {
								handler.sendEmptyMessageDelayed(6, 350);
							}
						}
						break;
					}
					case 7: // send stop (last) request
						// Returns false while the last audio packet or the stop packet is only
						// partly written.
						if (!session.sendStopRequest()) {
							handler.sendEmptyMessageDelayed(7, 200);
						}
						break;
					default:
						LogBuffer.ONE.e("OnlinePriv", "unknown msg " + msg.what);
					}
				} catch (Exception e) {
					LogBuffer.ONE.e("OnlinePriv", "process message " + msg.what, e);
				}
			}
		});
		// If the session cannot be built, a Device error -1003 is dispatched and the constructor
		// returns without a state machine.
		try {
			session = new SessionContext(this.host, this.port);
			session.isAsyncRecog = asyncRecognize;
			session.socket_timeout = engine.getStartConfig().getSocket_timeout();
		} catch (Exception e) {
			SDKError sdkError = new SDKError(SDKError.Category.Device, -1003, e);
			Arbitrator.instance.dispatchExternal(Arbitrator.ExternalEvents.exOnlinePrivError_other, BinaryUtils.singletonMap(sdkError, "error"));
			return;
		}

		// The nesting follows the success path; each level also maps its failure event to the
		// final stopped state.
		this.stateMachine = FlowBuilder
				.from(States.dnsing)
				.transit(
						on(Events.dnsOK).to(States.connecting)
								.transit(
										on(Events.connectOK).to(States.starting)
												.transit(
														on(Events.startOK).to(States.sendingVoice)
																.transit(
																		on(Events.getResult).to(States.gettingResult)
																				.transit(on(Events.gotResult).finish(States.stopped),
																						on(Events.getResultFailed).finish(States.stopped)),
																		on(Events.sendVoiceFailed).finish(States.stopped)),
														on(Events.startFailed).finish(States.stopped)),
										on(Events.connectFailed).finish(States.stopped)),
						on(Events.dnsFailed).finish(States.stopped));
		this.stateMachine.whenEnter(States.dnsing, new ContextHandler() {

			@Override
			public void call(StatefulContext context) throws Exception {
				SessionContext session = ((SessionContext) context);
				LogBuffer.ONE.d("OnlinePriv", "SM>>" + States.dnsing.toString());
				// An IP literal is resolved in SessionContext's constructor, so it skips polling;
				// a host name resolving on the background thread is polled by message 2.
				if (session.getResolvedHost() != null)
					session.trigger(Events.dnsOK);
				else
					handler.sendEmptyMessageDelayed(2, 50);
			}
		});
		this.stateMachine.whenEnter(States.connecting, new ContextHandler() {

			@Override
			public void call(StatefulContext context) throws Exception {
				SessionContext session = ((SessionContext) context);
				LogBuffer.ONE.d("OnlinePriv", "SM>>" + States.connecting.toString());
				// Only starts the connect; message 3 checks for completion after 100 ms.
				SDKError e = session.connect();
				if (e != null) {
					session.lastError = e;
					session.trigger(Events.connectFailed);
				} else {
					handler.sendEmptyMessageDelayed(3, 100);
				}
			}
		});
		this.stateMachine.whenEnter(States.starting, new ContextHandler() {

			@Override
			public void call(StatefulContext context) throws Exception {

				SessionContext session = ((SessionContext) context);
				LogBuffer.ONE.d("OnlinePriv", "SM>>" + States.starting.toString());
				LogBuffer.ONE.d("OnlinePriv",
						"SM>>INFO : " + "host-> " + OnlinePriv.this.host + ":" + OnlinePriv.this.port
								+ " deviceID-> " + engine.getDeviceMac() + " appkey-> " + engine.getToken()
								+ " secret-> ***" + " type-> "
								+ engine.getStartConfig().getServiceType());
				// The same fresh UUID goes into sessionInfo and into the start packet's session
				// tag.
				String requestID = UUID.randomUUID().toString();
				Arbitrator.instance.sessionInfo.setSID(requestID);
				// The token is sent alone when no secret is configured, and as token@secret
				// otherwise.
				SDKError e = session.sendStartRequest(engine.getDeviceInfo(), engine.getDeviceMac(), engine
						.getStartConfig().getUid(), requestID,
						TextUtils.isEmpty(engine.getStartConfig().getSecret()) ? engine.getToken() : (engine.getToken()
								+ "@" + engine.getStartConfig().getSecret()), engine.getStartConfig().getOralText(),
						engine.getStartConfig().getServiceType(), OnlinePriv.this.host, OnlinePriv.this.port);
				if (e != null) {
					session.lastError = e;
					session.trigger(Events.startFailed);
				} else {
					handler.sendEmptyMessageDelayed(4, 200); // wait start
					// response
				}
			}
		});
		this.stateMachine.whenEnter(States.sendingVoice, new ContextHandler() {

			@Override
			public void call(StatefulContext context) throws Exception {
				LogBuffer.ONE.d("OnlinePriv", "SM>>" + States.sendingVoice.toString());
				handler.sendEmptyMessageDelayed(6, 350);
			}
		});
		this.stateMachine.whenEnter(States.gettingResult, new ContextHandler() {

			@Override
			public void call(StatefulContext context) throws Exception {
				SessionContext session = ((SessionContext) context);
				LogBuffer.ONE.d("OnlinePriv", "SM>>" + States.gettingResult.toString());
				// Cancels the audio poll so no audio packet is built after the stop packet; the
				// remaining frames are sent once, then the stop packet goes out and message 5
				// starts polling for the result.
				handler.removeMessages(6);
				session.sendAudioChunks();
				try {
					if (!session.sendStopRequest()) {
						handler.sendEmptyMessageDelayed(7, 200);
					}
					handler.sendEmptyMessageDelayed(5, 200);
				} catch (Exception e) {
					// sendStopRequest throws SDKErrorException on a write error, which ends the
					// session through getResultFailed.
					session.trigger(Events.getResultFailed);
				}
			}
		});
		this.stateMachine.whenEnter(States.stopped, new ContextHandler() {

			@Override
			public void call(StatefulContext context) throws Exception {
				SessionContext session = ((SessionContext) context);

				LogBuffer.ONE.d("OnlinePriv", "SM>>" + States.stopped.toString());
				// Set first so that messages still queued from earlier states are ignored.
				stopped = true;
				if (session.lastError != null) {
					LogBuffer.ONE.e("OnlinePriv", "error:" + session.lastError, session.lastError.exp);
					HashMap<String, Object> m = BinaryUtils.singletonMap(session.lastError, "error");
					m.put("dns", session.getResolvedHost());
					boolean usedAltPort = true;
					//下面会往上层传送端口是否是备用端口的信息
					if (engine.getStartConfig().getOralEvalMode() == OralEvalEnum.OnlineCH) {
						usedAltPort = useAltPort;
					} else if (port == ServerAddresses.selectPort(engine.getStartConfig().getOralEvalMode() == OralEvalEnum.OnlineCH)) {
						usedAltPort = false;
					}
					m.put("port", usedAltPort);
					// The last event picks the external event: DNS and connect failures have their
					// own, and all other failures share exOnlinePrivError_other.
					if (session.getLastEvent().equals(Events.dnsFailed)) {
						Arbitrator.instance.dispatchExternal(Arbitrator.ExternalEvents.exOnlinePrivError_dns, m);
					}else if (session.getLastEvent().equals(Events.connectFailed)) {
						Arbitrator.instance.dispatchExternal(Arbitrator.ExternalEvents.exOnlinePrivError_conn, m);
					} else {
						Arbitrator.instance.dispatchExternal(Arbitrator.ExternalEvents.exOnlinePrivError_other, m);
					}
				} else if(session._result == null){
					LogBuffer.ONE.e("OnlinePriv", "nor error neither result");
					Arbitrator.instance.dispatchExternal(Arbitrator.ExternalEvents.exOnlinePrivError_other,
							BinaryUtils.singletonMap(new SDKError(SDKError.Category.Network, -1,
									new RuntimeException("unknown")), "error"));
				} else {
					LogBuffer.ONE.i("OnlinePriv", "result:" + session._result);

					HashMap<String, Object> m = BinaryUtils.singletonMap(session._result, "result");
					m.put("url", session._mp3URL);
					m.put("online_result_url", session._resultURL);
					m.put("dns", session.getResolvedHost());
					boolean usedAltPort = true;
					if (engine.getStartConfig().getOralEvalMode() == OralEvalEnum.OnlineCH) {
						usedAltPort = useAltPort;
					} else if (port == ServerAddresses.selectPort(engine.getStartConfig().getOralEvalMode() == OralEvalEnum.OnlineCH)) {
						usedAltPort = false;
					}
					m.put("port", usedAltPort);
					Arbitrator.instance.dispatchExternal(Arbitrator.ExternalEvents.exOnlinePrivResult, m);
				}
			}
		});
		// Starting the flow enters dnsing and runs its entry handler.
		this.stateMachine.start(session);
	}

	/**
	 * Stops message handling and closes the socket; the flow does not move to stopped, so nothing
	 * is dispatched from here.
	 */
	public final void stop() {
		stopped = true;
		session.close();
	}

	/**
	 * Per-session state that the flow carries as its context and that the handler cases reach
	 * through the session field.
	 */
	final static class SessionContext extends StatefulContext {

		/**
		 * Holds at most one entry, keyed by the host, and it appears only once resolution
		 * finishes.
		 */
		final ConcurrentHashMap<String, InetSocketAddress> _addr = new ConcurrentHashMap<>(1);
		SDKError lastError;
		/**
		 * Index of the next frame in Store.instance.opusStore to pack.
		 */
		int _nextOpusIdx;

		SocketChannel _sc;
		/**
		 * Reused for every audio packet, so 1200 bytes is the largest audio packet.
		 */
		ByteBuffer _lastSendBB = ByteBuffer.allocate(1200);
		/**
		 * Sized from the parsed header on first need; null means no body read is in progress.
		 */
		ByteBuffer _lastRecvBody = null;
		ByteBuffer _lastRecvHead = ByteBuffer.wrap(new byte[8]);
		/**
		 * False while _lastSendBB still holds unwritten bytes; a new audio packet is built only
		 * when it is true.
		 */
		boolean _lastSendBBDone = true;
		boolean _needResult;
		boolean _audioFlushed;
		/**
		 * Default start-response wait in ms; sendStartRequest only ever raises it.
		 */
		int startTimeout = 1000;
		int stopTimeout;
		/**
		 * 0 means unset, and then stopTimeout comes from the text length.
		 */
		int socket_timeout = 0;
		boolean isAsyncRecog = false;

		String _result;
		String _mp3URL;
		String _resultURL;

		static Pattern hostPattern = Pattern.compile("([0-9.]+){4}");

		SessionContext(final String host, final int port) {
			super("cOnlinePriv");
			if (!hostPattern.matcher(host).matches()) { // not ip address
				// Resolution can block, so host names are resolved off this thread; the map is
				// concurrent because this thread writes it while the handler reads it.
				new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							// InetSocketAddress resolves on construction; on failure it stores an
							// unresolved address whose getAddress() is null.
							_addr.put(host, new InetSocketAddress(host, port));
						} catch (Exception e) {
							LogBuffer.ONE.e("OnlinePriv", "resolve dns", e);
						}
					}
				}).start();
			} else {
				_addr.put(host, new InetSocketAddress(host, port));
			}
		}

		/**
		 * Returns the IP text of the single stored address; it returns null when nothing is stored
		 * yet, or when the address is unresolved, because the null getAddress() throws and the
		 * exception is caught.
		 */
		final String getResolvedHost() {
			try {
				if (_addr.size() > 0) {
					for (InetSocketAddress v : _addr.values()) {
						return v.getAddress().getHostAddress();
					}
				}
			} catch (Exception e) {
				return null;
			}
			return null;
		}

		/**
		 * Performs a single write; true means no bytes remain in the buffer, so callers must call
		 * again later on false.
		 */
		private static boolean writeFully(ByteChannel c, ByteBuffer bb) throws IOException {
			int n = c.write(bb);
			if (n > 0) {
				LogBuffer.ONE.i("OnlinePriv", "wrote " + n + " bytes to network as required " + bb.limit());
			}
			return bb.limit() == bb.position();
		}

		/**
		 * Performs a single read; true means the buffer is full.
		 */
		private static boolean readFully(ByteChannel c, ByteBuffer bb) throws IOException {
			int n = c.read(bb);
			if (n > 0) {
				LogBuffer.ONE.i("OnlinePriv", "read " + n + " bytes from network");
			}
			return bb.limit() == bb.position();
		}

		/**
		 * Reads the 8-byte header, parses it for the body length, then reads the body. It returns
		 * null both when done and while bytes are still awaited, and error -6 on an exception.
		 * Nothing is cleared, so the next call resumes where this one stopped.
		 */
		final SDKError readResponse(Response res) {
			try {
				if (!readFully(_sc, _lastRecvHead)) {
					return null;
				}
				res.parseHeader(_lastRecvHead.array());

				if (_lastRecvBody == null) {
					_lastRecvBody = ByteBuffer.wrap(new byte[res.length]);
				}
				if (!readFully(_sc, _lastRecvBody)) {
					return null;
				}
				res.parseBody(_lastRecvBody.array());
			} catch (Exception e) {
				return new SDKError(SDKError.Category.Network, -6, e);
			}
			return null;
		}

		/**
		 * Works like readResponse, but on completion it clears the header and drops the body so
		 * the following response starts fresh; exceptions map to -5.
		 */
		final SDKError readResponseAndReset(Response res) {
			try {
				if (!readFully(_sc, _lastRecvHead)) {
					return null;
				}
				res.parseHeader(_lastRecvHead.array());

				if (_lastRecvBody == null) {
					_lastRecvBody = ByteBuffer.wrap(new byte[res.length]);
				}
				if (!readFully(_sc, _lastRecvBody)) {
					return null;
				}
				res.parseBody(_lastRecvBody.array());
				_lastRecvHead.clear();
				_lastRecvBody = null;
			} catch (Exception e) {
				return new SDKError(SDKError.Category.Network, -5, e);
			}
			return null;
		}

		/**
		 * Finishes any half-written packet first, then packs frames into packets and keeps writing
		 * while each write completes. Layout: 8 header bytes, a 4-byte big-endian length, 4 zero
		 * bytes, the frames and 2 footer bytes, 18 fixed bytes in all.
		 */
		final SDKError sendAudioChunks() {
			try {
				if (!_lastSendBBDone) {
					_lastSendBBDone = writeFully(_sc, _lastSendBB);
				}
				while (_lastSendBBDone && _nextOpusIdx < Store.instance.opusStore.frames.size()) {
					// send opus

					// room left for opus frames in one packet
					int remainBytes = 1182;
					// opus chunk
					_lastSendBB.clear();
					// header
					_lastSendBB.put((byte) 0x4D); // "M"
					_lastSendBB.put((byte) 0x40); // "@"
					_lastSendBB.put((byte) 0x02);
					_lastSendBB.put((byte) 0x01);
					_lastSendBB.put((byte) 0x11);
					_lastSendBB.put((byte) 0x01);
					_lastSendBB.put((byte) 0x00);
					_lastSendBB.put((byte) 0x00);
					_lastSendBB.putInt(0); // length, filled in below
					_lastSendBB.putInt(0);
					// body
					for (; _nextOpusIdx < Store.instance.opusStore.frames.size(); _nextOpusIdx++) {
						byte[] frameBytes = Store.instance.opusStore.getFrame(_nextOpusIdx);
						// A frame is added only if at least one byte stays spare; the index stays
						// on the frame that did not fit, so the next packet starts with it.
						if (remainBytes <= frameBytes.length)
							break;
						_lastSendBB.put(frameBytes);
						remainBytes -= frameBytes.length;
					}
					// footer
					_lastSendBB.put((byte) 0x21);
					_lastSendBB.put((byte) 0x40);

					// toWrite is the full packet size.
					int toWrite = _lastSendBB.position();
					_lastSendBB.position(8);
					// 4 byte length
					_lastSendBB.put((byte) (((toWrite - 18 + 4 + 2) & 0xFF000000) >> 24));
					_lastSendBB.put((byte) (((toWrite - 18 + 4 + 2) & 0x00FF0000) >> 16));
					_lastSendBB.put((byte) (((toWrite - 18 + 4 + 2) & 0x0000FF00) >> 8));
					_lastSendBB.put((byte) (((toWrite - 18 + 4 + 2) & 0x000000FF) >> 0));
					// Moves back to the end so flip sets the limit to the packet size.
					_lastSendBB.position(toWrite);

					_lastSendBB.flip();
					_lastSendBBDone = writeFully(_sc, _lastSendBB);
				}
			} catch (Exception e) {
				return new SDKError(SDKError.Category.Network, -3, e);
			}
			return null;
		}

		/**
		 * Returns true once the stop packet is fully written. On the first call, a partly written
		 * audio packet must finish first, or the call returns false; then audio is marked flushed
		 * and the buffer is replaced by the stop packet.
		 */
		final boolean sendStopRequest() throws SDKErrorException {
			if (!_audioFlushed) {
				if (!_lastSendBBDone) {
					SDKError se = sendAudioChunks();
					if (se != null) {
						throw new SDKErrorException(se);
					}
					if (!_lastSendBBDone) {
						return false;
					}
				}
				_audioFlushed = true;
				_lastSendBBDone = false; // make sure we send stop
											// packet as whole
				_lastSendBB = null;
			}
			if (_lastSendBBDone) {
				return true;
			}
			try {
				if (_lastSendBB == null) {
					// Async sessions end with packet type 224, and the others with type 16.
					int packetType = isAsyncRecog ? 224 : 16;
					_lastSendBB = ByteBuffer.wrap(new Packet(packetType, new HashSet<Tag>()).toBytes());
				}

				// After a short write the buffer is kept, and the next call writes it again from
				// its current position.
				int n = _sc.write(_lastSendBB);
				if (n != _lastSendBB.limit()) { // short write
					LogBuffer.ONE.w("OnlinePriv", "short wrote for stop:" + n);
					_lastSendBBDone = false;
				} else {
					_lastSendBBDone = true;
				}
			} catch (Exception e) {
				throw new SDKErrorException(new SDKError(SDKError.Category.Network, -4, e));
			}
			return _lastSendBBDone;
		}

		/**
		 * Builds a tagged packet of type 1 and writes it in one call, then sets the start and stop
		 * waits from the text length.
		 */
		final SDKError sendStartRequest(String devinfo, String mac, String uid, String sessionID, String tokenWithSecret,
				String str, String type, String host, int port) {
			Set<Tag> tags = new HashSet<Tag>(10);
			Tag audioFmtTag = new Tag(2, "opus");
			tags.add(audioFmtTag);
			Tag devTag = new Tag(19, devinfo);
			tags.add(devTag);
			Tag macTag = new Tag(18, mac);
			tags.add(macTag);
			// Without a uid, the MAC address is sent as tag 12.
			if (null != uid) {
				Tag uidTag = new Tag(12, uid);
				tags.add(uidTag);
			} else {
				Tag uidTag = new Tag(12, mac);
				tags.add(uidTag);
			}

			Tag tag = new Tag(29, "1");
			tags.add(tag);
			Tag evaluationStrTag = new Tag(24, str);
			tags.add(evaluationStrTag);
			Tag typeTag = new Tag(25, type);
			tags.add(typeTag);
			Tag sessionIDTag = new Tag(28, sessionID);
			tags.add(sessionIDTag);
			Tag addressTag = new Tag(-38, host + ":" + String.valueOf(port));
			tags.add(addressTag);
			for (Tag p : tags) {
				LogBuffer.ONE.i("OnlinePriv", String.format("%x:%s", p.type, p.text));
			}
			// Added after the log loop, so the token and secret never reach the log.
			Tag secretTag = new Tag(13, tokenWithSecret);
			tags.add(secretTag);
			byte[] startBytes;
			try {
				startBytes = new Packet(1, tags).toBytes();

				int toWrite = startBytes.length;
				int n = _sc.write(ByteBuffer.wrap(startBytes));
				if (n != toWrite) { // short write
					return new SDKError(SDKError.Category.Network, -2, new RuntimeException(
							"short write for start:" + n));
				}
			} catch (Exception e) {
				return new SDKError(SDKError.Category.Network, -2, e);
			}

			// Counts 10-character blocks of the text, rounded up: 45 characters give 5.
			int strGot = (str.length() + 9) / 10;

			// For 5 blocks this gives 2500 ms, which replaces the default 1000 only because it is
			// larger.
			int startTimeout = strGot * 500;
			if (startTimeout > this.startTimeout)
				this.startTimeout = startTimeout;

			if (socket_timeout != 0) { // socket_timeout is set, use it
				this.stopTimeout = socket_timeout;
			} else {
				// For 5 blocks this gives 5000 ms; empty text gives 0, so the stop wait gives up
				// on its second poll.
				int stopTimeout = strGot * 1000;
				this.stopTimeout = stopTimeout;
			}
			return null;
		}

		/**
		 * Opens a non-blocking channel and starts connecting to the single stored address; message
		 * 3 completes the connect with finishConnect. It returns error -1 on failure.
		 */
		final SDKError connect() {
			try {
				_sc = SocketChannel.open();
				_sc.configureBlocking(false);

				for (SocketAddress sa : _addr.values()) {
					_sc.connect(sa);
					break;
				}
			} catch (Exception e) {
				return new SDKError(SDKError.Category.Network, -1, e);
			}
			return null;
		}

		/**
		 * Errors from close are ignored, and nulling the channel makes repeated calls do nothing.
		 */
		public final void close() {
			if (_sc != null) {
				try {
					_sc.close();
				} catch (Exception e) {
				}
				_sc = null;
			}
		}
	}
}
