// Stand-in for the platform's IAreaBaseService, a remote service in production: only the members this project calls.
package com.we.base.area.service;

public interface IAreaBaseService {
}
