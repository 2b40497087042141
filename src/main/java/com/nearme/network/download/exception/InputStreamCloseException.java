package com.nearme.network.download.exception;

import api.HttpResponse;

public class InputStreamCloseException extends DownloadException {
	
	public InputStreamCloseException(HttpResponse response, Throwable throwable) {
		super(response, throwable);
	}

	@Override
	public String getMessage() {
		String code = getResponse() != null ? String.valueOf(getResponse().getCode()) : "";
		StringBuilder builder = new StringBuilder("InputStreamCloseException ：");
		builder.append(code);
		return builder.toString();
	}

}
