// Stand-in for the platform's IThirdUserBindBaseService, a remote service in production: only the members this project calls.
package com.we.base.thirduser.service;

import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;

import java.util.List;

public interface IThirdUserBindBaseService {
    List<ThirdUserBindDto> listByParam(ThirdUserBindSearchParam param);

    ThirdUserBindDto addOne(ThirdUserBindAddParam param);
}
