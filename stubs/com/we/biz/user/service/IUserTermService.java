// Stand-in for the platform's IUserTermService, a remote service in production: only the members this project calls.
package com.we.biz.user.service;

import com.we.biz.user.param.UserTermParam;

public interface IUserTermService {
    void addOne(UserTermParam param);
}
