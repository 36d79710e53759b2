/*
 * Checked exception that carries an optional integer error code and its own stored message
 * alongside the usual Throwable message and cause. Constructors taking a code first delegate to
 * the message-only or message-and-cause constructor, then set the code, which stays 0 when none is
 * given.
 */
package com.ixleria.newglish.nets;

public class IxleriaException extends Exception {
	private String errorMessage;
	private int errorCode;

	public IxleriaException() {
		super();
	}

	public IxleriaException(String message) {
		super(message);
		this.errorMessage = message;
	}

	public IxleriaException(int errorCode, String message) {
		this(message);
		this.errorCode = errorCode;
	}

	public IxleriaException(String message, Throwable cause) {
		super(message, cause);
		this.errorMessage = message;
	}

	public IxleriaException(int errorCode,String message, Throwable cause) {
		this(message, cause);
		this.errorCode = errorCode;
	}

	public IxleriaException(Throwable cause) {
		super(cause);
		// With only a cause, the stored message is the cause's toString(), and a null cause leaves
		// it null.
		if (cause != null) {
			this.errorMessage = cause.toString();
		}
	}

	/**
	 * 获取 errorMessage
	 * 
	 * @return errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * 设置 errorMessage
	 * 
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		// Changes only this field: getMessage() still returns whatever the constructor passed to
		// super.
		this.errorMessage = errorMessage;
	}

	/**
	 * 获取 errorCode
	 * 
	 * @return errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * 设置 errorCode
	 * 
	 * @param errorCode
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
