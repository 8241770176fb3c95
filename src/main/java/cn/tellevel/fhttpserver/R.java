package cn.tellevel.fhttpserver;

public final class R {
	
	private R() {}
}
