package com.taltevo.message.rest.messaging;

public class FetchMessageCommandResponse {
}
