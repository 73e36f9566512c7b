// Stand-in for the platform's IUserBaseService, a remote service in production: only the members this project calls.
package com.we.base.user.service;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserIsExistParam;

public interface IUserBaseService {
    /** The id of the user with that name, 0 when there is none. */
    long isExist(UserIsExistParam param);

    UserDto add(UserAddParam param);
}
