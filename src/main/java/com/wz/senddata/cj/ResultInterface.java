/*
 * Receives one string: the server's reply or an I/O error's text.
 */
package com.wz.senddata.cj;

public interface ResultInterface {
	void result(String value);
}
