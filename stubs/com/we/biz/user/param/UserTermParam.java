// Stand-in for the platform's UserTermParam: only the properties this project passes.
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserTermParam {
    private long userId;
    private long termId;
}
